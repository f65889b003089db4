/*
 * Parses an XML string with a default DocumentBuilder and returns its root element, so parser
 * tests can pass literal markup; malformed XML surfaces as the test's exception.
 */
package ru.torteza.parser;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 * Builds the DOM element that a test hands to a parser.
 */
public final class TestXml {

    private TestXml() {
    }

    public static Element element(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }
}
