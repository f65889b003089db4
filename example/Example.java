/*
 * Builds a form from inline XML through the uni Parser, then walks its screens and fields. For
 * each screen it prints the type, for each field the id with a numeric mark, and for selector
 * fields their items. It then parses an inline scenario with the JDK DOM parser and hands the root
 * element to ScenarioHelper together with a fresh ParserContext. Finally it prints each returned
 * action's class name with its action-map keys, and the context's features.
 */
import java.io.StringReader;
import java.util.List;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.field.IdentityField;
import ru.torteza.input.model.field.selector.SelectorField;
import ru.torteza.input.model.field.selector.SelectorItem;
import ru.torteza.input.model.form.Form;
import ru.torteza.input.model.screen.description.ScreenDescription;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;
import ru.torteza.parser.uni.Parser;

/**
 * Parses and packs a uni form, then parses a scenario, and prints what came back.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        String formXml = "<form redirect-params='account'><layer>"
                + "<screen type='input'><field id='account'><formatter type='simple' mask='***-***'/></field></screen>"
                + "<screen type='info'/>"
                + "<screen type='input'><field id='#sum' type='numeric'/>"
                + "<field id='tariff' type='selector'><store type='static'>"
                + "<item text='Basic' value='1' sum='100'/><item text='Elsewhere' value='2' redirect='200'/>"
                + "</store></field></screen></layer></form>";
        // Called before getForm, so whatever parser setting it makes is already in place when the
        // form XML is read.
        Parser.setParams(1);
        Form form = Parser.getForm(formXml, "100", null);
        for (ScreenDescription screen : form.getScreenSequence().getScreens()) {
            System.out.println("screen " + screen.getType());
            for (IdentityField field : screen.getSequence().getFields()) {
                System.out.println("  field " + field.getId() + (field.isNumeric() ? " (numeric)" : ""));
                if (field instanceof SelectorField) {
                    // Only SelectorField exposes items, so every other field prints just its id
                    // line.
                    for (SelectorItem item : ((SelectorField) field).getItems()) {
                        System.out.println("    item " + item.getValue() + " " + item.getTitle() + " " + item.getCustomData().keySet());
                    }
                }
            }
        }

        String scenarioXml = "<scenario>"
                + "<set key='account' value='12345'/>"
                + "<if condition='account == 12345'><then><hdw-request type='card-reader' function='read'/></then></if>"
                + "<dialog type='INFO' timeout='30'><message>Done</message>"
                + "<actions><action name='ok'><cancel/></action></actions></dialog>"
                + "</scenario>";
        // getDocumentElement returns the scenario element itself, and that element is what
        // createActionSequence receives.
        Element scenario = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(scenarioXml))).getDocumentElement();
        ParserContext context = new ParserContext();
        List<ActionElement> actions = ScenarioHelper.createActionSequence(scenario, context);
        for (ActionElement action : actions) {
            // The map is printed only when set; ActionElement leaves it null unless someone calls
            // setActionMap.
            System.out.println("action " + action.getClass().getSimpleName()
                    + (action.getActionMap() != null ? " " + action.getActionMap().keySet() : ""));
        }
        // Read only after createActionSequence, so it shows the context's state once the scenario
        // has been parsed.
        System.out.println("features " + context.getFeatures());
    }
}
