/*
 * Drives the v2 scenario parser through ScenarioHelper.createActionSequence with literal XML and
 * checks the action objects it returns. The helpers wrap each snippet in an s root, require an
 * exact action class at each position, and expect ParseException messages to contain a given
 * fragment. Each test gets a fresh ParserContext. ScenarioParserW3C params are static, so they are
 * reset to 0 after every test; otherwise a test that sets them would change the next one.
 */
package ru.torteza.parser.adv;

import static org.junit.Assert.*;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import ru.torteza.input.model.advanced.*;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.cardmodule.*;
import ru.torteza.input.model.advanced.actions.conditional.*;
import ru.torteza.input.model.advanced.actions.dialog.*;
import ru.torteza.input.model.advanced.actions.hdw.*;
import ru.torteza.input.model.advanced.actions.loop.*;
import ru.torteza.input.model.advanced.actions.print.*;
import ru.torteza.input.model.advanced.actions.request.*;
import ru.torteza.input.model.advanced.actions.script.*;
import ru.torteza.input.model.advanced.actions.simple.*;
import ru.torteza.input.model.advanced.actions.simple.Math;
import ru.torteza.input.model.advanced.actions.simple.Set;
import ru.torteza.input.model.advanced.actions.validator.*;
import ru.torteza.input.model.advanced.actions.validator.sequence.*;
import ru.torteza.input.model.advanced.configuration.RuntimeConfiguration;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.TestXml;
import ru.torteza.parser.adv.v2.ParserContext;
import ru.torteza.parser.adv.v2.ScenarioParserW3C;

public class ScenarioTest {

    /**
     * Action-map markup with one entry, m, holding a cancel; the actions that embed it are later
     * checked to expose that cancel under m.
     */
    private static final String MAP = "<actions><action name=\"m\"><cancel/></action></actions>";

    /**
     * JUnit creates a new test instance per method, so the feature bits always start at 0 within a
     * test.
     */
    private final ParserContext context = new ParserContext();

    @After
    public void resetParams() {
        ScenarioParserW3C.setParams(0);
    }

    private List<ActionElement> parse(String xml) throws Exception {
        // The s wrapper gives a snippet of several sibling actions one root element.
        return ScenarioHelper.createActionSequence(TestXml.element("<s>" + xml + "</s>"), context);
    }

    private static <T> T at(List<?> list, int i, Class<T> type) {
        // Compares classes with equals, so a subclass of the expected type fails the check.
        assertEquals("action " + i, type, list.get(i).getClass());
        return type.cast(list.get(i));
    }

    private <T> T one(String xml, Class<T> type) throws Exception {
        List<ActionElement> list = parse(xml);
        // Exactly one action is required, so a snippet that expands into more than one fails here.
        assertEquals(1, list.size());
        return at(list, 0, type);
    }

    private void fails(String xml, String part) throws Exception {
        try {
            parse(xml);
            // fail throws AssertionError, which the ParseException catch below does not swallow,
            // so a snippet that parses is reported.
            fail("Parsed " + xml);
        } catch (ParseException ex) {
            // Only a substring of the message is checked, so the test does not depend on the exact
            // wording.
            assertTrue(ex.getMessage(), ex.getMessage().contains(part));
        }
    }

    @Test
    public void everyActionTagIsParsedInDocumentOrder() throws Exception {
        // One tag per registered parser, 38 in all. Tag names need not match the model class
        // names: load builds LoadKey, play builds PlaySound, print builds CustomPrint and
        // set-donate builds SetSumDonate.
        List<ActionElement> a = parse("<calc-income rounding=\"UP\"/><cancel/><clear keys=\"a,b\"/><clear-all/>"
                + "<clear-except keys=\"k\"/><clear-like regex=\"x.*\"/>"
                + "<communal-prepare><elements><input-element key=\"e\"/></elements></communal-prepare>"
                + "<complex-validator type=\"capacity\" number=\"n\">" + MAP + "</complex-validator>"
                + "<convert from=\"1\" to=\"-2\"/><date-util src-key=\"s\" target-key=\"t\" input-format=\"i\""
                + " output-format=\"o\" field=\"5\" amount=\"-1\"/>"
                + "<dialog type=\"QUESTION\" timeout=\"10\">" + MAP + "</dialog>"
                + "<encode keys=\"a, b\"/><card-module-task operation=\"capture\">" + MAP + "</card-module-task>"
                + "<execute-script params=\"p,q\">" + MAP + "</execute-script>"
                + "<for sleep=\"5\"><cancel/></for><goto target=\"t\" expression=\"e\" target-else=\"u\"/>"
                + "<hash method=\"sha256\"/><hdw-request type=\"card-dispenser\" params=\"x,y\">" + MAP
                + "</hdw-request><if expression=\"e\"><then><set key=\"k\"/></then><else><cancel/></else></if>"
                + "<load from=\"f\"/><math operation=\"a + b\"/><modify v-value=\"vv\"/>"
                + "<online-request type=\"default\" params=\"p\" attempts=\"3\">" + MAP
                + "</online-request><open-url target=\"blank\"/><pack key=\"k\" elements=\"e\"/>"
                + "<play file=\"f.wav\"/><print template=\"t\"/><read-card-track track=\"2\">" + MAP
                + "</read-card-track><read-file file-name=\"f\" target-key=\"t\">" + MAP + "</read-file>"
                + "<redirect params=\"a,b\"/>"
                + "<sequence-generator type=\"simple\" name=\"n\" result-key=\"r\" loop=\"true\">" + MAP
                + "</sequence-generator><set key=\"k\" value=\"v\"/><set-donate type=\"d\"/><set-sum type=\"s\"/>"
                + "<set-sum-limit target=\"g\"/><str operation=\"a concat b\"/><sum result-key=\"r\"/>"
                + "<switch value=\"v\"><case value=\"1\"><cancel/></case><default><clear-all/></default></switch>");
        // Count and order together show that every tag is parsed and that siblings keep document
        // order.
        assertEquals(38, a.size());
        assertEquals(Rounding.UP, at(a, 0, CalcIncome.class).getRounding());
        at(a, 1, Cancel.class);
        assertEquals(Arrays.asList("a", "b"), at(a, 2, Clear.class).getKeys());
        at(a, 3, ClearAll.class);
        assertEquals(Arrays.asList("k"), at(a, 4, ClearExcept.class).getKeys());
        assertEquals("x.*", at(a, 5, ClearLike.class).getRegex());
        assertEquals("e", at(a, 6, CommunalPrepare.class).getElements().get(0).getKey());
        assertEquals("n", at(a, 7, CapacityValidator.class).getNumber());
        // Negative numbers survive: to is -2 here, and amount is -1 in date-util next.
        assertEquals(-2, at(a, 8, Convert.class).getTo());
        assertEquals(-1, at(a, 9, DateUtil.class).getAmount());
        assertEquals(DialogType.QUESTION, at(a, 10, DialogAction.class).getType());
        // Encode trims its keys, so "a, b" gives a and b; clear above was given "a,b" without a
        // space.
        assertArrayEquals(new String[] {"a", "b"}, at(a, 11, Encode.class).getKey());
        assertEquals(CardOperation.CAPTURE, at(a, 12, ExecuteCardModuleTask.class).getOperation());
        assertEquals(Arrays.asList("p", "q"), at(a, 13, ExecuteScript.class).getParams());
        // The for sleep is read as a long, 5L, and its body is itself an action sequence.
        assertEquals(5L, at(a, 14, For.class).getSleep());
        at(at(a, 14, For.class).getBody(), 0, Cancel.class);
        assertEquals("u", at(a, 15, Goto.class).getTargetElse());
        assertEquals(Hash.Algorithm.SHA256, at(a, 16, Hash.class).getMethod());
        // The type attribute selects the model class: card-dispenser builds CardDispenserRequest,
        // just as capacity builds CapacityValidator and default builds DefaultOnlineRequest.
        assertEquals(Arrays.asList("x", "y"), at(a, 17, CardDispenserRequest.class).getParams());
        If cond = at(a, 18, If.class);
        assertEquals("e", cond.getExpression());
        assertEquals("k", at(cond.getThenElements(), 0, Set.class).getElement().getKey());
        at(cond.getElseElements(), 0, Cancel.class);
        assertEquals("f", at(a, 19, LoadKey.class).getFrom());
        // math keeps only the operator of a + b, and str below keeps only concat of a concat b.
        assertEquals("+", at(a, 20, Math.class).getOperation());
        assertEquals("vv", at(a, 21, Modify.class).getValue().getValue());
        assertEquals(3, at(a, 22, DefaultOnlineRequest.class).getAttempts());
        assertEquals(OpenUrlTarget.BLANK, at(a, 23, OpenUrl.class).getTarget());
        assertEquals("e", at(a, 24, Pack.class).getElements());
        assertEquals("f.wav", at(a, 25, PlaySound.class).getFile());
        assertEquals("t", at(a, 26, CustomPrint.class).getTemplate());
        assertEquals(2, at(a, 27, ReadCardTrack.class).getTrack());
        assertEquals("t", at(a, 28, ReadFile.class).getTargetKey());
        assertEquals(Arrays.asList("a", "b"), at(a, 29, Redirect.class).getParams());
        assertTrue(at(a, 30, SimpleSequenceGenerator.class).isLoop());
        assertEquals("v", at(a, 31, Set.class).getElement().getValue());
        assertEquals("d", at(a, 32, SetSumDonate.class).getType());
        assertEquals("s", at(a, 33, SetSum.class).getType());
        assertEquals("g", at(a, 34, SetSumLimit.class).getTarget());
        assertEquals("concat", at(a, 35, Str.class).getOperation());
        assertEquals("r", at(a, 36, Sum.class).getResultKey());
        Switch sw = at(a, 37, Switch.class);
        assertEquals("1", sw.getCases().get(0).getValue());
        at(sw.getCases().get(0).getSequence(), 0, Cancel.class);
        at(sw.getDefaultCase().getSequence(), 0, ClearAll.class);
        // The indexes of the actions whose markup embeds MAP; each must expose the cancel under
        // the name m.
        for (int i : new int[] {7, 10, 12, 13, 17, 22, 27, 28, 30}) {
            at(a.get(i).getActionMap().get("m"), 0, Cancel.class);
        }
    }

    @Test
    public void hdwRequestTypesAddTheirFeatures() throws Exception {
        List<ActionElement> a = parse("<hdw-request type=\"card-reader\"/><hdw-request type=\"card-dispenser\"/>"
                + "<hdw-request type=\"smart-card\"/><hdw-request type=\"webcam\"/>");
        at(a, 0, CardReaderRequest.class);
        at(a, 1, CardDispenserRequest.class);
        at(a, 2, SmartCardRequest.class);
        at(a, 3, WebcamRequest.class);
        // Each hdw-request type adds its own bit, and the four together give 1|2|4|8 = 15; the
        // test does not show which type owns which bit.
        assertEquals(1 | 2 | 4 | 8, context.getFeatures());
    }

    @Test
    public void unknownTagAndTypesAreRefused() throws Exception {
        // An unregistered tag name is refused, with the name in the message.
        fails("<nope/>", "nope");
        fails("<complex-validator type=\"x\"/>", "validator");
        fails("<online-request type=\"x\"/>", "online-request");
        fails("<sequence-generator type=\"x\"/>", "sequence generator");
        fails("<hdw-request type=\"x\"/>", "HdwRequest");
        // A refused hdw-request type adds no feature bit.
        assertEquals(0, context.getFeatures());
    }

    @Test
    public void setCutsLongIdsUnlessParamsForbid() throws Exception {
        // Forty a's plus a b make 41 characters; the cut keeps the first 40.
        String value = new String(new char[40]).replace('\0', 'a') + "b";
        String cut = value.substring(0, 40);
        String id1 = "<set key=\"id1\" value=\"" + value + "\"/>";
        String id2 = id1.replace("id1", "id2");
        // With params 0, both id1 and id2 are silently cut to 40 characters.
        assertEquals(cut, one(id1, Set.class).getElement().getValue());
        assertEquals(cut, one(id2, Set.class).getElement().getValue());
        // 64 forbids cutting only id1, and 128 only id2; the other key is still cut.
        ScenarioParserW3C.setParams(64);
        fails(id1, "Value 'id1' > 40 symbols");
        assertEquals(cut, one(id2, Set.class).getElement().getValue());
        ScenarioParserW3C.setParams(128);
        fails(id2, "Value 'id2' > 40 symbols");
        assertEquals(cut, one(id1, Set.class).getElement().getValue());
        // An empty id1 value is refused, here while params 128 is still set.
        fails("<set key=\"id1\" value=\"\"/>", "'id1' is empty");
    }

    @Test
    public void ifConditionIsThreeTokensOrNullCheck() throws Exception {
        // A three-token condition splits into arg1, the operator and arg2.
        If eq = one("<if condition=\"a == b\"/>", If.class);
        assertEquals(Arrays.asList("a", "==", "b"), Arrays.asList(eq.getArg1(), eq.getCondition(), eq.getArg2()));
        // The is-null form puts the operator first, and its operand becomes arg1.
        If isNull = one("<if condition=\"is-null x\"/>", If.class);
        assertEquals(Arrays.asList("x", "is-null"), Arrays.asList(isNull.getArg1(), isNull.getCondition()));
        // Two tokens that are not a null check are refused.
        fails("<if condition=\"a ==\"/>", "Error conditions comparison");
    }

    @Test
    public void switchCasesFollowItsMode() throws Exception {
        // A switch with a value attribute requires value on every case, so the second, bare case
        // is refused.
        fails("<switch value=\"v\"><case value=\"1\"/><case/></switch>", "Expected \"value\"");
        // Without a switch value, a case carries its expression instead and its value stays null.
        Case c = one("<switch><case expression=\"x == 1\"><cancel/></case></switch>", Switch.class).getCases().get(0);
        assertEquals("x == 1", c.getExpression());
        assertNull(c.getValue());
        at(c.getSequence(), 0, Cancel.class);
    }

    @Test
    public void onlineRequestLimitsAttemptsAndDefaultsTimes() throws Exception {
        String req = "<online-request type=\"default\" params=\"p\"";
        // Six attempts are refused, while the 3 used in the first test pass.
        fails(req + " attempts=\"6\"/>", "'attempts'");
        DefaultOnlineRequest o = one(req + "/>", DefaultOnlineRequest.class);
        // With no attempts or timeouts given, the request defaults to 1 attempt, timeout 30 and
        // timeoutAll 60.
        assertEquals(Arrays.asList(1, 30, 60), Arrays.asList(o.getAttempts(), o.getTimeout(), o.getTimeoutAll()));
        // Missing params yield an empty list, not null.
        assertTrue(one("<online-request type=\"default\"/>", DefaultOnlineRequest.class).getParams().isEmpty());
    }

    @Test
    public void missingOrMalformedPartsAreRefused() throws Exception {
        // A non-numeric field attribute is refused.
        fails("<date-util src-key=\"s\" target-key=\"t\" input-format=\"i\" output-format=\"o\" field=\"x\""
                + " amount=\"1\"/>", "field");
        // str with two tokens and math with five tokens are both refused.
        fails("<str operation=\"a b\"/>", "'str' not correct");
        fails("<math operation=\"a + b + c\"/>", "Wrong operation format");
        // A dialog without an action map is refused.
        fails("<dialog type=\"INFO\" timeout=\"5\"/>", "'actions'");
        // A key made only of a space counts as missing.
        fails("<pack key=\" \" elements=\"e\"/>", "'key'");
        // clear and encode both require keys.
        fails("<clear/>", "'keys'");
        fails("<encode/>", "'keys'");
    }

    @Test
    public void readFileResolvesAgainstHomePath() throws Exception {
        // RuntimeConfiguration is a process-wide singleton, so the old home path is restored in
        // finally even when the assertion fails.
        RuntimeConfiguration conf = RuntimeConfiguration.getInstance();
        String old = conf.getHomePath();
        conf.setHomePath("/opt/app");
        try {
            // The file path is the home path, then File.separator, then the file name.
            assertEquals("/opt/app" + File.separator + "data.txt",
                    one("<read-file file-name=\"data.txt\" target-key=\"t\"/>", ReadFile.class).getFilePath());
        } finally {
            conf.setHomePath(old);
        }
        // A read-file without target-key is refused.
        fails("<read-file file-name=\"f\"/>", "'read-file'");
    }
}
