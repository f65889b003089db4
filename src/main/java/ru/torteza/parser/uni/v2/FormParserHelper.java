/*
 * Turns a form's layer element into a ScreenSequence. Each screen child becomes a
 * ScreenDescription whose fields parseField builds in document order, and every field is also
 * gathered into one flat list across all screens. The type attribute picks the field's model
 * class, and text fields get their formatter and modificator from the factories. The shared
 * FormParserContext is passed on only to selector stores.
 */
package ru.torteza.parser.uni.v2;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

import ru.torteza.input.model.field.FieldSequence;
import ru.torteza.input.model.field.IdentityField;
import ru.torteza.input.model.field.ScreenSequence;
import ru.torteza.input.model.field.barcode.BarcodeScanner;
import ru.torteza.input.model.field.numeric.NumericField;
import ru.torteza.input.model.field.selector.SelectorField;
import ru.torteza.input.model.screen.description.ScreenDescription;
import ru.torteza.parser.BaseElementParser;
import ru.torteza.parser.ParseException;
import ru.torteza.parser.factory.formatter.FormatterFactory;
import ru.torteza.parser.factory.modificator.ModificatorFactory;
import ru.torteza.parser.factory.selector.SelectorDataStoreFactory;

/**
 * Parses the layer of a uni form or of a selector item into its screens and fields.
 */
public class FormParserHelper extends BaseElementParser {

    private FormParserHelper() {
    }

    /**
     * The screens of the element's child layer, or null when the element has no layer.
     */
    public static ScreenSequence parseLayer(FormParserContext ctx, Element el) throws ParseException {
        Element layer = getElement(el, "layer");
        if (layer == null) {
            return null;
        }
        // layerFields keeps the fields of all screens in order; screens with fields a, b and then
        // c give [a, b, c].
        List<ScreenDescription> screens = new ArrayList<ScreenDescription>();
        List<IdentityField> layerFields = new ArrayList<IdentityField>();
        for (Element screen : getElements(layer, "screen")) {
            ScreenDescription sd = new ScreenDescription(getAttribute(screen, "type"));
            List<IdentityField> fields = new ArrayList<IdentityField>();
            for (Element field : getElements(screen, "field")) {
                fields.add(parseField(ctx, field));
            }
            sd.setSequence(new FieldSequence(fields));
            // Optional: a screen without a barcode-scanner child gets no setBarcodeScanner call.
            Element scanner = getElement(screen, "barcode-scanner");
            if (scanner != null) {
                sd.setBarcodeScanner(new BarcodeScanner(getAttribute(scanner, "key")));
            }
            layerFields.addAll(fields);
            screens.add(sd);
        }
        return new ScreenSequence(screens, layerFields);
    }

    private static IdentityField parseField(FormParserContext ctx, Element field) throws ParseException {
        // The id is required for every type, and a missing id fails before the type is looked at.
        String id = getNotNullAttribute(field, "id", "Field without 'id'");
        String type = getAttribute(field, "type");
        // A missing type attribute counts as text; numeric and selector fields ignore any
        // formatter or modificator child.
        if (type == null || "text".equals(type)) {
            IdentityField identityField = new IdentityField(id);
            identityField.setFormatter(FormatterFactory.createUni(getElement(field, "formatter")));
            identityField.setModificator(ModificatorFactory.createUni(getElement(field, "modificator")));
            return identityField;
        } else if ("numeric".equals(type)) {
            return new NumericField(id);
        } else if ("selector".equals(type)) {
            return new SelectorField(id, SelectorDataStoreFactory.createUni(ctx, getElement(field, "store")));
        }
        // Reached for any other type value, so a misspelt type fails the whole form.
        throw new ParseException("Unknown type of field '" + id + "': " + type);
    }
}
