/*
 * Reads uni form XML into Form objects, one form at a time or in bulk. The three getForm overloads
 * only wrap their source in an InputSource and share parse. parse builds a DOM, records
 * redirect-params in a FormParserContext and hands the root to FormParserHelper.parseLayer. The
 * bulk loaders map numeric service ids to forms and, unlike getForm, pass each result through
 * FormPacker.pack with the params field, so setParams must be called before them.
 */
package ru.torteza.parser.uni.v2;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import ru.torteza.input.model.field.ScreenSequence;
import ru.torteza.input.model.form.Form;
import ru.torteza.input.model.utils.FileUtil;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.FormPacker;
import ru.torteza.parser.uni.FormParser;

/**
 * The DOM parser of the uni form layout: a form element with redirect-params and one layer.
 */
public class FormParserW3C extends BaseElementParser implements FormParser {

    /**
     * Volatile, so params set on one thread reach bulk loads run on another; only load reads it.
     */
    private volatile int params;

    @Override
    public void setParams(int params) {
        this.params = params;
    }

    @Override
    public Form getForm(File source, String serviceId, File resourcesDir) throws ParseException {
        // The file URI becomes the system id, so the XML parser can resolve relative references
        // against the file's location.
        return parse(new InputSource(source.toURI().toString()), serviceId, resourcesDir);
    }

    @Override
    public Form getForm(InputStream source, String serviceId, File resourcesDir) throws ParseException {
        return parse(new InputSource(source), serviceId, resourcesDir);
    }

    @Override
    public Form getForm(String source, String serviceId, File resourcesDir) throws ParseException {
        return parse(new InputSource(new StringReader(source)), serviceId, resourcesDir);
    }

    /**
     * The mapping holds SERVICE_ID=FILE lines, FILE relative to basePath; a form's resources are
     * in basePath/SERVICE_ID.
     */
    @Override
    public Map<Integer, Form> loadAllForms(File mapping, File basePath) throws ParseException {
        Properties properties = new Properties();
        InputStream in = null;
        // FileUtil.close runs in finally after a successful load and after a failure alike; a read
        // failure becomes a ParseException naming the mapping file.
        try {
            in = new FileInputStream(mapping);
            properties.load(in);
        } catch (IOException ex) {
            throw new ParseException("Can not read the form mapping " + mapping, ex);
        } finally {
            FileUtil.close(in);
        }
        Map<Integer, Form> forms = new HashMap<Integer, Form>();
        // A non-numeric key or one unreadable form throws out of the whole loop, so a caller never
        // receives a partial map.
        for (String id : properties.stringPropertyNames()) {
            forms.put(parseId(id), load(new File(basePath, properties.getProperty(id)), id, new File(basePath, id)));
        }
        return forms;
    }

    /**
     * Every DIGITS.xml of formDir is the form of service DIGITS, its resources in
     * dataSourceDir/DIGITS; other files are skipped.
     */
    @Override
    public Map<Integer, Form> loadAllFormsFromDir(File formDir, File dataSourceDir) throws ParseException {
        File[] files = formDir.listFiles();
        if (files == null) {
            throw new ParseException("Can not list the form dir " + formDir);
        }
        Map<Integer, Form> forms = new HashMap<Integer, Form>();
        for (File file : files) {
            String name = file.getName();
            // The whole name must match: 12.xml is taken as service 12, while 12.XML, a12.xml and
            // directories are skipped.
            if (file.isFile() && name.matches("\\d+\\.xml")) {
                String id = name.substring(0, name.length() - ".xml".length());
                // parseId turns 012 and 12 into the same key 12, so the file that comes later in
                // listFiles order, which is unspecified, replaces the earlier one.
                forms.put(parseId(id), load(file, id, new File(dataSourceDir, id)));
            }
        }
        return forms;
    }

    private Form load(File file, String id, File resourcesDir) throws ParseException {
        return FormPacker.pack(getForm(file, id, resourcesDir), params);
    }

    private static Integer parseId(String id) throws ParseException {
        try {
            // Integer.valueOf accepts a leading sign, but values beyond the int range also throw
            // NumberFormatException.
            return Integer.valueOf(id);
        } catch (NumberFormatException ex) {
            throw new ParseException("Service id is not a number: " + id, ex);
        }
    }

    private Form parse(InputSource source, String serviceId, File resourcesDir) throws ParseException {
        Element root;
        try {
            // A new factory with its default settings is used for each call; any failure while
            // reading is reported with the service id.
            root = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(source).getDocumentElement();
        } catch (ParserConfigurationException | SAXException | IOException ex) {
            throw new ParseException("Can not read the form of service " + serviceId, ex);
        }
        FormParserContext ctx = new FormParserContext();
        String redirectParams = getAttribute(root, "redirect-params");
        if (redirectParams != null) {
            // split keeps spaces and drops trailing empty items: "a, b" gives "a" and " b", and
            // "a,b," gives "a" and "b"; Arrays.asList makes the list fixed-size.
            ctx.setRedirectParams(Arrays.asList(redirectParams.split(",")));
        }
        ScreenSequence screenSequence = FormParserHelper.parseLayer(ctx, root);
        // parseLayer returns null only when the root has no layer child, and a form may not lack
        // one.
        if (screenSequence == null) {
            throw new ParseException("Form of service " + serviceId + " has no layer");
        }
        return new Form(serviceId, resourcesDir, screenSequence);
    }
}
