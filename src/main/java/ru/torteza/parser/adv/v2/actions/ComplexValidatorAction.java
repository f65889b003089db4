/*
 * Parses a complex-validator element into one of five validator actions, chosen by the type
 * attribute. Each branch creates the matching validator and copies the attributes that validator
 * needs. It then attaches the action map that ScenarioHelper builds from the same element and
 * context. Any other type value ends parsing with a ParseException.
 */
package ru.torteza.parser.adv.v2.actions;

import org.w3c.dom.Element;

import ru.torteza.input.model.advanced.actions.ActionElement;
import ru.torteza.input.model.advanced.actions.validator.BankAccountValidator;
import ru.torteza.input.model.advanced.actions.validator.BlockValidator;
import ru.torteza.input.model.advanced.actions.validator.CapacityValidator;
import ru.torteza.input.model.advanced.actions.validator.LocalCapacityValidator;
import ru.torteza.input.model.advanced.actions.validator.PurchaseValidator;
import ru.torteza.parser.ActionAnnotation;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.ScenarioHelper;
import ru.torteza.parser.adv.v2.ParserContext;

@ActionAnnotation(name = "complex-validator")
public class ComplexValidatorAction extends ParseAction {
    @Override
    public ActionElement parse(Element element, ParserContext context) throws ParseException {
        // Matching uses equals on string literals, so it is case-sensitive, and a null type falls
        // through every branch to the final exception.
        String type = getAttribute(element, "type");
        if ("bank-account".equals(type)) {
            BankAccountValidator bankAccountValidator = new BankAccountValidator();
            // The bank-account type reads three key attributes: bik-key, account-key and bank-key.
            bankAccountValidator.setBikKey(getAttribute(element, "bik-key"));
            bankAccountValidator.setAccountKey(getAttribute(element, "account-key"));
            bankAccountValidator.setBankKey(getAttribute(element, "bank-key"));
            bankAccountValidator.setActionMap(ScenarioHelper.createActionMap(element, context));
            return bankAccountValidator;
        } else if ("local-capacity".equals(type)) {
            // The local-capacity type pairs the account-key attribute with a function attribute.
            LocalCapacityValidator localCapacityValidator = new LocalCapacityValidator();
            localCapacityValidator.setAccountKey(getAttribute(element, "account-key"));
            localCapacityValidator.setFunction(getAttribute(element, "function"));
            localCapacityValidator.setActionMap(ScenarioHelper.createActionMap(element, context));
            return localCapacityValidator;
        } else if ("capacity".equals(type)) {
            CapacityValidator capacityValidator = new CapacityValidator();
            capacityValidator.setNumber(getAttribute(element, "number"));
            capacityValidator.setActionMap(ScenarioHelper.createActionMap(element, context));
            return capacityValidator;
        } else if ("block".equals(type)) {
            BlockValidator blockValidator = new BlockValidator();
            // Unlike local-capacity, the block type takes its account key from the attribute named
            // key rather than account-key.
            blockValidator.setAccountKey(getAttribute(element, "key"));
            blockValidator.setFunction(getAttribute(element, "function"));
            blockValidator.setActionMap(ScenarioHelper.createActionMap(element, context));
            return blockValidator;
        } else if ("purchase-validator".equals(type)) {
            PurchaseValidator purchaseValidator = new PurchaseValidator();
            purchaseValidator.setSumElement(getAttribute(element, "sum"));
            // Boolean.valueOf yields true only for "true" in any letter case. A missing or
            // different value gives false, so the minimum check is off unless check-min is "true".
            purchaseValidator.setMinValidate(Boolean.valueOf(getAttribute(element, "check-min")));
            purchaseValidator.setActionMap(ScenarioHelper.createActionMap(element, context));
            return purchaseValidator;
        } else {
            // The message embeds the raw type text so the rejected value can be seen.
            throw new ParseException("Unknown validator's type : " + type);
        }
    }
}
