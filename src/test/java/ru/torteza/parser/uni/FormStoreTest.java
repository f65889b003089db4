/*
 * Exercises FormStore, which looks up a service's form file in a form directory by a fixed
 * sequence of names and skips files it cannot use. It sets the form's resources directory under a
 * second folder and caches the results. Files are written into a temporary folder with
 * UniFormTest.write. The cache switch in ParserUtility is a static setting, so it is turned back
 * on after every test.
 */
package ru.torteza.parser.uni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Locale;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import ru.torteza.input.model.form.Form;
import ru.torteza.parser.ParserUtility;

public class FormStoreTest {

    private static final Locale RU = new Locale("ru");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @After
    public void cacheOn() {
        ParserUtility.setUniCacheUse(true);
    }

    /** A form whose only field is named after its file, so a test sees which file was read. */
    private File form(String name) throws Exception {
        return UniFormTest.write(tmp.getRoot(), name, "<form><layer><screen><field id='" + name + "'/></screen></layer></form>");
    }

    private static String found(Form form) {
        return form.getScreenSequence().getFields().get(0).getId();
    }

    @Test
    public void findsFormsInOrderAndFailsWhenNoneIsLeft() throws Exception {
        // Lookup order, most preferred first: encrypted files, locale-specific and then plain.
        // Then XML for the locale, named by id, by 1xx and as forms. Then the same three names
        // without the locale.
        String[] order = {"100_ru.enc", "100.enc", "100_ru.xml", "1xx_ru.xml", "forms_ru.xml", "100.xml", "1xx.xml", "forms.xml"};
        for (String name : order) form(name);
        File ds = tmp.newFolder("ds");
        FormStore store = new FormStore(tmp.getRoot(), ds);
        for (String name : order) {
            // Each round clears the cache and deletes the file just found, so the next lookup
            // falls through to the next name in the order.
            store.clear();
            Form form = store.getForm((short) 100, RU, "secret");
            assertEquals(name, found(form));
            assertEquals(new File(ds, "100"), form.getResourcesDir());
            new File(tmp.getRoot(), name).delete();
        }
        store.clear();
        try {
            store.getForm((short) 100, RU);
            fail();
        } catch (FormNotFoundException expected) {
            // no file is left
        }
    }

    @Test
    public void skipsEncryptedFormsWithoutPasswordAndFormsThatFailToParse() throws Exception {
        form("100_ru.enc");
        UniFormTest.write(tmp.getRoot(), "100_ru.xml", "<form>");
        form("100.xml");
        // 100_ru.enc is passed over because no password is given, and 100_ru.xml because its XML
        // is unclosed, which leaves 100.xml.
        assertEquals("100.xml", found(new FormStore(tmp.getRoot(), tmp.getRoot()).getForm((short) 100, RU)));
    }

    @Test
    public void cachesFormsUntilClearedOrSwitchedOff() throws Exception {
        form("100.xml");
        FormStore store = new FormStore(tmp.getRoot(), tmp.getRoot());
        Form form = store.getForm((short) 100, RU);
        assertSame(form, store.getForm((short) 100, RU));
        store.clear();
        Form reread = store.getForm((short) 100, RU);
        assertNotSame(form, reread);
        ParserUtility.setUniCacheUse(false);
        assertNotSame(reread, store.getForm((short) 100, RU));
    }
}
