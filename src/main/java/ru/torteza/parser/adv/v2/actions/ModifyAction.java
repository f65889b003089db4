/*
 * Builds a Modify action from a 'modify' element by filling two InputElement records, a target
 * from the t-prefixed attributes and a value from the v-prefixed ones, then attaching them with
 * the source key, flags and flags-action. Every attribute is read without a presence check.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.InputElement;
import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Modify;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@SuppressWarnings({"unused", "deprecation"})
@ActionAnnotation(name = "modify")
public class ModifyAction extends ParseAction {

    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {

        // The target record reads no title-id attributes; only the value record takes
        // v-key-title-id and v-value-title-id.
        InputElement targetIe = new InputElement();
        targetIe.setKey(getAttribute(element, "t-key"));
        targetIe.setKeyTitle(getAttribute(element, "t-key-title"));
        targetIe.setOriginalValue(getAttribute(element, "t-original-value"));
        targetIe.setValue(getAttribute(element, "t-value"));
        targetIe.setValueTitle(getAttribute(element, "t-value-title"));

        InputElement valueIe = new InputElement();
        valueIe.setKey(getAttribute(element, "v-key"));
        valueIe.setKeyTitle(getAttribute(element, "v-key-title"));
        valueIe.setKeyTitleId(getAttribute(element, "v-key-title-id"));
        valueIe.setOriginalValue(getAttribute(element, "v-original-value"));
        valueIe.setValue(getAttribute(element, "v-value"));
        valueIe.setValueTitle(getAttribute(element, "v-value-title"));
        valueIe.setValueTitleId(getAttribute(element, "v-value-title-id"));

        Modify modify = new Modify();
        modify.setSrcKey(getAttribute(element, "src-key"));
        modify.setTarget(targetIe);
        modify.setValue(valueIe);
        modify.setFlags(getFlags(element));
        // flags-action is stored as raw text beside the parsed flags; nothing here ties the two
        // together.
        modify.setFlagAction(getAttribute(element, "flags-action"));
        return modify;
    }

}
