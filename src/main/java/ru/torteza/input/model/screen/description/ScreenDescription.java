/*
 * One screen: its type string is fixed at construction, while the field sequence and the optional
 * barcode scanner are attached later by setters and stay null until then, so readers must handle a
 * screen with neither.
 */
package ru.torteza.input.model.screen.description;

import ru.torteza.input.model.field.FieldSequence;
import ru.torteza.input.model.field.barcode.BarcodeScanner;

public class ScreenDescription {

    private final String type;
    private FieldSequence sequence;
    private BarcodeScanner barcodeScanner;

    public ScreenDescription(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public FieldSequence getSequence() {
        return sequence;
    }

    public void setSequence(FieldSequence sequence) {
        this.sequence = sequence;
    }

    public BarcodeScanner getBarcodeScanner() {
        return barcodeScanner;
    }

    public void setBarcodeScanner(BarcodeScanner barcodeScanner) {
        this.barcodeScanner = barcodeScanner;
    }
}
