/*
 * Holds only a final key string, fixed at construction; no scanning logic lives here.
 */
package ru.torteza.input.model.field.barcode;

/**
 * A scanner on a screen that puts what it reads under the key.
 */
public class BarcodeScanner {

    private final String key;

    public BarcodeScanner(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
