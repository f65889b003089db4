/*
 * Drives the uni form parser on one sample form, through Parser's static entry points and through
 * a FormParserW3C instance. The tests check the parsed model: screens, fields, formatters,
 * modificators and selector stores. They also check that malformed forms are rejected with
 * ParseException, how the bit flags given to setParams pack screens, and bulk loading from a
 * properties mapping or from a directory. Parser's flags are static, so they are reset to 0 after
 * each test.
 */
package ru.torteza.parser.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.torteza.input.model.field.IdentityField;
import ru.torteza.input.model.field.ScreenSequence;
import ru.torteza.input.model.field.selector.SelectorField;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.input.model.field.selector.custom.RedirectCustomData;
import ru.torteza.input.model.field.selector.custom.SequenceCustomData;
import ru.torteza.input.model.field.text.RegexFormatter;
import ru.torteza.input.model.field.text.RegexModificator;
import ru.torteza.input.model.field.text.SimpleFormatter;
import ru.torteza.input.model.form.Form;
import ru.torteza.input.model.screen.description.ScreenDescription;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.uni.v2.FormParserW3C;

/**
 * Uni forms through Parser and FormParserW3C: parsing, packing and loading all forms.
 */
public class UniFormTest {

    /**
     * Sample form: an input screen with a barcode key, a regex formatter and modificator, and a
     * numeric #sum field; then an info screen; then an input screen with a static selector and a
     * three-month calendar selector. In the static selector one item redirects to service 200 and
     * one holds a nested layer. redirect-params names the parameters passed on redirect.
     */
    static final String FORM = "<form redirect-params='account,phone'><layer>"
            + "<screen type='input'><barcode-scanner key='account'/>"
            + "<field id='account'><formatter type='regex' padding='_' default='***-***'><rule regex='^9.*' value='***-**'/></formatter>"
            + "<modificator><rule regex='^8' value='7'/></modificator></field>"
            + "<field id='#sum' type='numeric'/></screen>"
            + "<screen type='info'><field id='note'><formatter type='simple' mask='**-**'/></field></screen>"
            + "<screen type='input'><field id='tariff' type='selector'><store type='static'>"
            + "<item text='Basic' value='1' sum='100'/><item text='Elsewhere' value='2' redirect='200' enable='false'/>"
            + "<item text='More' value='3'><layer><screen type='input'><field id='extra'/></screen>"
            + "<screen type='info'/><screen type='input'><field id='last'/></screen></layer></item></store></field>"
            + "<field id='month' type='selector'><store type='calendar'>"
            + "<init type='MONTH' key-format='MM.yyyy' title-format='MMMM yyyy' offset='0' count='3'/></store></field>"
            + "</screen></layer></form>";

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void resetParams() {
        Parser.setParams(0);
    }

    @Test
    public void parsesFormFromFileStreamAndString() throws Exception {
        File res = tmp.newFolder("res");
        File file = write(tmp.getRoot(), "form.xml", FORM);
        // The same text is read from a file, a stream and a string, where the string variant takes
        // the service id as text, and all three must give the same results.
        List<Form> forms = Arrays.asList(
                Parser.getForm(file, (short) 100, res),
                Parser.getForm(new ByteArrayInputStream(FORM.getBytes(StandardCharsets.UTF_8)), (short) 100, res),
                Parser.getForm(FORM, "100", res));
        for (Form form : forms) {
            assertEquals("100", form.getServiceId());
            assertEquals(res, form.getResourcesDir());
            assertEquals(Arrays.asList("input", "info", "input"), types(form.getScreenSequence()));
            // getFields on the sequence flattens the fields of all screens in order, so the info
            // screen's note sits between #sum and tariff.
            assertEquals(Arrays.asList("account", "#sum", "note", "tariff", "month"), ids(form.getScreenSequence().getFields()));
        }
        ScreenDescription first = forms.get(0).getScreenSequence().getScreens().get(0);
        assertEquals("account", first.getBarcodeScanner().getKey());
        IdentityField account = first.getSequence().getFields().get(0);
        RegexFormatter formatter = (RegexFormatter) account.getFormatter();
        assertEquals(Character.valueOf('_'), formatter.getPadding());
        assertEquals("***-***", formatter.getDefaultMask());
        // The regex formatter keeps the default mask apart from a map of regex to mask, here ^9.*
        // to ***-**.
        assertEquals("***-**", formatter.getMasks().get("^9.*"));
        RegexModificator modificator = (RegexModificator) account.getModificator();
        assertEquals("^8", modificator.getRules().get(0).getTarget());
        assertEquals("7", modificator.getRules().get(0).getValue());
        assertTrue(first.getSequence().getFields().get(1).isNumeric());
        IdentityField note = forms.get(0).getScreenSequence().getFields().get(2);
        assertEquals("**-**", ((SimpleFormatter) note.getFormatter()).getMask());
        // A simple formatter without a padding attribute reports null padding, while the regex
        // formatter above gave '_'.
        assertNull(((SimpleFormatter) note.getFormatter()).getPadding());
    }

    @Test
    public void selectorItemsComeFromStaticAndCalendarStores() throws Exception {
        Form form = Parser.getForm(FORM, "100", null);
        List<SelectorItem> items = selector(form, "tariff").getItems();
        // The item's sum attribute, 100, becomes the sum of its data.
        assertEquals(100f, items.get(0).getData().getSum().getSum(), 0f);
        assertTrue(items.get(0).isEnable());
        RedirectCustomData redirect = (RedirectCustomData) items.get(1).getCustomData().get("#redirect");
        assertEquals(Short.valueOf((short) 200), redirect.getService());
        // The redirect item carries service 200 and the form-level redirect-params list, and
        // enable='false' disables it.
        assertEquals(Arrays.asList("account", "phone"), redirect.getParams());
        assertTrue(!items.get(1).isEnable());
        // An item with its own layer gets a nested ScreenSequence under #sequence; its info screen
        // has no fields, so only extra and last appear.
        ScreenSequence nested = ((SequenceCustomData) items.get(2).getCustomData().get("#sequence")).getScreenSequence();
        assertEquals(Arrays.asList("extra", "last"), ids(nested.getFields()));

        List<SelectorItem> months = selector(form, "month").getItems();
        assertEquals(3, months.size());
        // Offset 0 and count 3 give the current month and the next two. The expected keys and
        // titles are formatted from the first day of each of those months, using the same patterns
        // as the store.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        for (SelectorItem month : months) {
            assertEquals(new SimpleDateFormat("MM.yyyy").format(calendar.getTime()), month.getValue());
            assertEquals(new SimpleDateFormat("MMMM yyyy").format(calendar.getTime()), month.getTitle());
            calendar.add(Calendar.MONTH, 1);
        }
    }

    @Test
    public void badFormsEndInParseException() {
        // Each text is refused: unclosed XML, a form without a layer, a selector whose store type
        // is data, a field of type date, and a field without an id.
        String[] bad = {"<form><layer>", "<form/>",
                "<form><layer><screen><field id='a' type='selector'><store type='data'/></field></screen></layer></form>",
                "<form><layer><screen><field id='a' type='date'/></screen></layer></form>",
                "<form><layer><screen><field/></screen></layer></form>"};
        for (String xml : bad) {
            try {
                Parser.getForm(xml, "1", null);
                fail(xml);
            } catch (ParseException expected) {
                // the form is refused
            }
        }
    }

    @Test
    public void packingMergesScreensAroundInfoScreens() throws Exception {
        // Flag 1 packs screens: the input screens on each side of the info screen become letter
        // screens, and the packed third screen reports the account barcode key.
        Parser.setParams(1);
        ScreenSequence packed = Parser.getForm(FORM, "100", null).getScreenSequence();
        assertEquals(Arrays.asList("letter", "info", "letter"), types(packed));
        assertEquals(Arrays.asList("account", "#sum"), ids(packed.getScreens().get(0).getSequence().getFields()));
        assertEquals(Arrays.asList("note"), ids(packed.getScreens().get(1).getSequence().getFields()));
        assertEquals(Arrays.asList("tariff", "month"), ids(packed.getScreens().get(2).getSequence().getFields()));
        assertEquals("account", packed.getScreens().get(2).getBarcodeScanner().getKey());
        // Packing also applies to the nested sequence inside the selector item.
        ScreenSequence nested = ((SequenceCustomData) selector(Parser.getForm(FORM, "100", null), "tariff")
                .getItems().get(2).getCustomData().get("#sequence")).getScreenSequence();
        assertEquals(Arrays.asList("letter", "info", "letter"), types(nested));

        // With flags 2 and 4 added, the info screen is merged as well, leaving a single letter
        // screen whose fields omit #sum.
        Parser.setParams(1 | 2 | 4);
        packed = Parser.getForm(FORM, "100", null).getScreenSequence();
        assertEquals(Arrays.asList("letter"), types(packed));
        assertEquals(Arrays.asList("account", "note", "tariff", "month"), ids(packed.getScreens().get(0).getSequence().getFields()));

        // Without flag 1, flags 2 and 4 change nothing.
        Parser.setParams(2 | 4);
        assertEquals(Arrays.asList("input", "info", "input"), types(Parser.getForm(FORM, "100", null).getScreenSequence()));
    }

    @Test
    public void loadsAllFormsFromMappingAndFromDir() throws Exception {
        File base = tmp.newFolder("base");
        write(base, "a.xml", FORM);
        write(base, "b.xml", FORM);
        // The mapping file maps service ids to file names under base, and each form's resources
        // dir is base plus the id.
        File mapping = write(tmp.getRoot(), "forms.properties", "100=a.xml\n200=b.xml\n");
        FormParserW3C parser = new FormParserW3C();
        parser.setParams(1);
        Map<Integer, Form> forms = parser.loadAllForms(mapping, base);
        assertEquals(2, forms.size());
        assertEquals(new File(base, "200"), forms.get(200).getResourcesDir());
        assertEquals("letter", forms.get(100).getScreenSequence().getScreens().get(0).getType());

        // A key that is not a number ends the load in ParseException.
        write(tmp.getRoot(), "bad.properties", "x=a.xml\n");
        try {
            parser.loadAllForms(new File(tmp.getRoot(), "bad.properties"), base);
            fail();
        } catch (ParseException expected) {
            // the id is not a number
        }

        File dir = tmp.newFolder("forms");
        write(dir, "300.xml", FORM);
        write(dir, "a300.xml", FORM);
        // Only 300.xml is loaded: a300.xml has a non-numeric name and 300.txt has the wrong
        // extension.
        write(dir, "300.txt", FORM);
        File ds = tmp.newFolder("ds");
        forms = parser.loadAllFormsFromDir(dir, ds);
        assertEquals(1, forms.size());
        assertEquals(new File(ds, "300"), forms.get(300).getResourcesDir());
    }

    /**
     * Writes text as UTF-8, replacing any existing file; FormStoreTest uses it too.
     */
    static File write(File dir, String name, String text) throws IOException {
        File file = new File(dir, name);
        Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    /**
     * Returns the first field with the given id as a selector; a missing id fails the test with
     * AssertionError.
     */
    private static SelectorField selector(Form form, String id) {
        for (IdentityField field : form.getScreenSequence().getFields()) {
            if (id.equals(field.getId())) return (SelectorField) field;
        }
        throw new AssertionError(id);
    }

    private static List<String> types(ScreenSequence sequence) {
        List<String> types = new ArrayList<String>();
        for (ScreenDescription sd : sequence.getScreens()) types.add(sd.getType());
        return types;
    }

    static List<String> ids(List<IdentityField> fields) {
        List<String> ids = new ArrayList<String>();
        for (IdentityField field : fields) ids.add(field.getId());
        return ids;
    }
}
