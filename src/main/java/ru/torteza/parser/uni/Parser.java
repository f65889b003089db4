/*
 * Static entry point that parses a form with one shared FormParserW3C instance, then runs
 * FormPacker on the result with the same params. setParams updates both the parser and the packing
 * flags. These are process-wide static state, so a change affects all later calls from any caller.
 */
package ru.torteza.parser.uni;

import java.io.File;
import java.io.InputStream;

import ru.torteza.input.model.form.Form;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserW3C;

public class Parser {
    private static final FormParser formParser = new FormParserW3C();
    /**
     * Holds the packing flags passed to FormPacker, and stays 0 until setParams runs.
     */
    private static int params;

    private Parser() {
        //NOOP
    }

    public static void setParams(int params) {
        Parser.params = params;
        formParser.setParams(params);
    }

    public static Form getForm(File file, short serviceId, File resourceDir) throws ParseException {
        final Form form = formParser.getForm(file, Short.toString(serviceId), resourceDir);
        return packForm(form);
    }

    public static Form getForm(InputStream source, short serviceId, File resourceDir) throws ParseException {
        final Form form = formParser.getForm(source, Short.toString(serviceId), resourceDir);
        return packForm(form);
    }

    public static Form getForm(String source, String serviceId, File resourceDir) throws ParseException {
        final Form form = formParser.getForm(source, serviceId, resourceDir);
        return packForm(form);
    }

    /**
     * A null form from the parser comes back as null, because pack returns a null form unchanged.
     */
    private static Form packForm(Form form) {
        return FormPacker.pack(form, params);
    }
}
