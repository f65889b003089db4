/*
 * Builds a Hash action from a hash element. The source and target keys are copied as given, and
 * the method attribute selects a Hash.Algorithm.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.simple.Hash;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "hash")
public class HashAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        String src = getAttribute(element, "src-key");
        String target = getAttribute(element, "target-key");
        String strAlgorithm = getAttribute(element, "method");

        // The algorithm is looked up by name ignoring case, so the method text may be written in
        // any letter case.
        Hash.Algorithm algorithm = Hash.Algorithm.getByNameIgnoreCase(strAlgorithm);
        Hash hash = new Hash();
        hash.setSrcKey(src);
        hash.setTargetKey(target);
        hash.setMethod(algorithm);
        return hash;
    }
}
