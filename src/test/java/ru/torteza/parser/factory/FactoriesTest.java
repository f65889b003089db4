/*
 * Exercises the formatter, modificator and selector store factories on literal XML elements. It
 * also covers the static ParserUtility switches that make the formatter factory fall back to
 * AutoFormatter. Because those switches are static, the after hook turns both off so each test
 * starts from the default, and the tests that enable them rely on that reset.
 */
package ru.torteza.parser.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static ru.torteza.parser.TestXml.element;

import java.util.List;

import org.junit.After;
import org.junit.Test;

import ru.torteza.input.model.field.selector.DataStore;
import ru.torteza.input.model.field.selector.ExtendedStaticStore;
import ru.torteza.input.model.field.selector.ItemsStore;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.input.model.field.selector.StaticStore;
import ru.torteza.input.model.field.text.AutoFormatter;
import ru.torteza.input.model.field.text.RegexFormatter;
import ru.torteza.input.model.field.text.RegexModificator;
import ru.torteza.input.model.field.text.RegexModificatorRule;
import ru.torteza.input.model.field.text.SimpleFormatter;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ParserUtility;
import ru.torteza.parser.factory.formatter.FormatterFactory;
import ru.torteza.parser.factory.modificator.ModificatorFactory;
import ru.torteza.parser.factory.selector.SelectorDataStoreFactory;

/**
 * The adv side of the factories and the switches they read; the uni side is read by UniFormTest.
 */
public class FactoriesTest {

    @After
    public void autoFormattersOff() {
        ParserUtility.setUniAutoFormatterUse(false);
        ParserUtility.setAdvAutoFormatterUse(false);
    }

    @Test
    public void formatterFactoryBuildsByTypeAndFallsBackToAutoFormatter() throws Exception {
        // A regex formatter takes its padding from the element and its masks from rules: a default
        // mask, by-step, and one regex-to-value entry per rule.
        RegexFormatter regex = (RegexFormatter) FormatterFactory.createAdv(element(
                "<f type='regex' padding='*'><rules default='###' by-step='true'><rule regex='^1' value='#-#'/></rules></f>"));
        assertEquals(Character.valueOf('*'), regex.getPadding());
        assertEquals("###", regex.getDefaultMask());
        assertTrue(regex.isByStep());
        assertEquals("#-#", regex.getMasks().get("^1"));
        // A simple formatter reads its padding the same way; its mask is not checked here.
        SimpleFormatter simple = (SimpleFormatter) FormatterFactory.createAdv(element("<f type='simple' mask='**' padding='0'/>"));
        assertEquals(Character.valueOf('0'), simple.getPadding());

        // An unknown type yields null rather than an error, and with the auto switch off a null
        // element yields null too.
        assertNull(FormatterFactory.createAdv(element("<f type='other'/>")));
        assertNull(FormatterFactory.createUni(null));
        ParserUtility.setAdvAutoFormatterUse(true);
        ParserUtility.setUniAutoFormatterUse(true);
        // With the switches on, an element without a type, or no element at all, yields an
        // AutoFormatter instead.
        assertTrue(FormatterFactory.createAdv(element("<f/>")) instanceof AutoFormatter);
        assertTrue(FormatterFactory.createUni(null) instanceof AutoFormatter);

        // createUni also reads type and padding, so a two-character or empty padding is refused
        // for both regex and simple.
        for (String xml : new String[] {"<f type='regex' padding='__'/>", "<f type='simple' padding=''/>"}) {
            try {
                FormatterFactory.createUni(element(xml));
                fail(xml);
            } catch (ParseException expected) {
                // padding must be one character
            }
        }
    }

    @Test
    public void modificatorFactoryReadsRulesWithAndWithoutTarget() throws Exception {
        // The uni modificator reads rule children directly, each with an explicit target.
        List<RegexModificatorRule> uni = ((RegexModificator) ModificatorFactory.createUni(element(
                "<m><rule regex='^8' target='8' value='7'/></m>"))).getRules();
        assertEquals("8", uni.get(0).getTarget());
        // The adv modificator needs type regex and a rules wrapper; a rule without a target takes
        // its regex, ^8, as its target.
        List<RegexModificatorRule> adv = ((RegexModificator) ModificatorFactory.createAdv(element(
                "<m type='regex'><rules><rule regex='^8' value='7'/><rule regex='x' value='y'/></rules></m>"))).getRules();
        assertEquals(2, adv.size());
        assertEquals("^8", adv.get(0).getTarget());
        // Without type regex, createAdv returns null instead of failing.
        assertNull(ModificatorFactory.createAdv(element("<m><rules><rule regex='^8' value='7'/></rules></m>")));
    }

    @Test
    public void selectorStoresOfEachAdvType() throws Exception {
        // A store without a type is a plain StaticStore; item attributes fill the title, the image
        // and the sum, which is parsed as a float.
        ItemsStore plain = SelectorDataStoreFactory.createAdv(element(
                "<store><item title='One' title-id='t1' value='1' image='1.png' sum='5.5'/></store>"));
        assertTrue(plain instanceof StaticStore && !(plain instanceof ExtendedStaticStore));
        SelectorItem one = plain.getItems().get(0);
        assertEquals("One", one.getTitle());
        assertEquals("1.png", one.getImage());
        assertEquals(5.5f, one.getData().getSum().getSum(), 0f);
        // An item of a plain store has no element list.
        assertNull(one.getData().getElements());

        // static-extended turns set children into item elements in order, reads enabled, and keys
        // help and help-template by their type attribute.
        ItemsStore extended = SelectorDataStoreFactory.createAdv(element("<store type='static-extended'>"
                + "<item value='2' enabled='false'><set key='region' value='77'/><set key='id1' value='x'/>"
                + "<help type='kiosk'>Press</help><help-template type='kiosk'>tpl</help-template></item></store>"));
        assertTrue(extended instanceof ExtendedStaticStore);
        SelectorItem two = extended.getItems().get(0);
        assertFalse(two.isEnable());
        assertEquals("77", two.getData().getElements().get(0).getValue());
        assertEquals("id1", two.getData().getElements().get(1).getKey());
        // An extended item with no sum attribute has a null sum.
        assertNull(two.getData().getSum());
        assertEquals("Press", two.getHelpBySoftwareType().get("kiosk"));
        assertEquals("tpl", two.getHelpTplBySoftwateType().get("kiosk"));

        // A calendar store generates count items, here 2 days starting at offset 1.
        ItemsStore days = SelectorDataStoreFactory.createAdv(element(
                "<store type='calendar'><init type='DAY' key-format='dd' title-format='dd' offset='1' count='2'/></store>"));
        assertEquals(2, days.getItems().size());
        // A data store keeps only its key and starts with no items.
        DataStore data = (DataStore) SelectorDataStoreFactory.createAdv(element("<store type='data' key='list'/>"));
        assertEquals("list", data.getKey());
        assertTrue(data.getItems().isEmpty());
        try {
            // Unlike the formatter factory, the store factory treats an unknown type as an error.
            SelectorDataStoreFactory.createAdv(element("<store type='remote'/>"));
            fail();
        } catch (ParseException expected) {
            // unknown store type
        }
    }
}
