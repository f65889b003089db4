/*
 * Turns rule elements into an ordered list of RegexModificatorRule objects wrapped in a
 * RegexModificator. Uni takes the rules under the given element, while adv takes them from its
 * nested rules element.
 */
package ru.torteza.parser.factory.modificator;

import java.util.LinkedList;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.text.Modificator;
import ru.torteza.input.model.field.text.RegexModificator;
import ru.torteza.input.model.field.text.RegexModificatorRule;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;

class RegexModificatorFactory extends BaseElementParser implements ConcreteModificatorFactory {

    @Override
    public Modificator createUni(Element elmnt) throws ParseException {
        // A list rather than a map, so rules keep document order and repeated regexes are all
        // kept.
        List<RegexModificatorRule> replaceRules = new LinkedList<RegexModificatorRule>();
        List<Element> rules = getElements(elmnt, "rule");
        for (Element e : rules) {
            String targetRegex = getAttribute(e, "target");
            String regex = getAttribute(e, "regex");
            String value = getAttribute(e, "value");
            // Rules are built as (regex, target, value). Without a target attribute the target is
            // the regex itself, so a rule with regex "-" and no target gets target "-".
            replaceRules.add(new RegexModificatorRule(regex, targetRegex != null ? targetRegex : regex, value));
        }
        return new RegexModificator(replaceRules);
    }

    @Override
    public Modificator createAdv(Element elmnt) throws ParseException {
        List<RegexModificatorRule> replaceRules = new LinkedList<RegexModificatorRule>();
        Element rulesElement = getElement(elmnt, "rules");
        for (Element e : getElements(rulesElement, "rule")) {
            String targetRegex = getAttribute(e, "target");
            String regex = getAttribute(e, "regex");
            String value = getAttribute(e, "value");
            replaceRules.add(new RegexModificatorRule(regex, targetRegex != null ? targetRegex : regex, value));
        }
        return new RegexModificator(replaceRules);
    }
}
