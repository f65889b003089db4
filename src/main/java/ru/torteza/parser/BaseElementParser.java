/*
 * Static DOM helpers inherited by the parsers. Lookups see only direct child elements, never
 * deeper descendants, and give null or an empty list when nothing is found, while the getNotNull
 * variants throw ParseException instead. The numeric readers wrap NumberFormatException together
 * with the attribute name and its raw text.
 */
package ru.torteza.parser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

import ru.torteza.input.model.InputElement;

/**
 * DOM helpers shared by the parsers and factories. Absent attributes and elements give null.
 */
public class BaseElementParser {

    protected static String getAttribute(Element el, String name) {
        // hasAttribute is checked first, so a missing attribute gives null, which stays distinct
        // from an attribute present with an empty value.
        if (el == null || !el.hasAttribute(name)) {
            return null;
        }
        return el.getAttribute(name);
    }

    protected static String getNotNullAttribute(Element el, String name, String message) throws ParseException {
        // An attribute that is present but empty still passes; only an absent one throws.
        String value = getAttribute(el, name);
        if (value == null) {
            throw new ParseException(message);
        }
        return value;
    }

    protected static Element getElement(Element el, String name) {
        List<Element> elements = getElements(el, name);
        // The first matching direct child in document order; later duplicates are ignored.
        return elements.isEmpty() ? null : elements.get(0);
    }

    protected static Element getNotNullElement(Element el, String name, String message) throws ParseException {
        Element element = getElement(el, name);
        if (element == null) {
            throw new ParseException(message);
        }
        return element;
    }

    protected static List<Element> getElements(Element el, String name) {
        List<Element> elements = new ArrayList<Element>();
        for (Element child : getChildElements(el)) {
            // Compared against getTagName, so a prefixed tag must be asked for together with its
            // prefix.
            if (name.equals(child.getTagName())) {
                elements.add(child);
            }
        }
        return elements;
    }

    protected static List<Element> getChildElements(Element el) {
        List<Element> elements = new ArrayList<Element>();
        // A null parent gives an empty list, which lets the other lookups chain safely on a
        // missing section.
        if (el == null) {
            return elements;
        }
        NodeList nodes = el.getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Text, comment and other non-element nodes are skipped, so whitespace between tags
            // does not count.
            if (node.getNodeType() == Node.ELEMENT_NODE) {
                elements.add((Element) node);
            }
        }
        return elements;
    }

    protected static Integer getFlags(Element el) throws ParseException {
        String flags = getAttribute(el, "flags");
        if (flags == null) {
            return null;
        }
        try {
            // For example, flags="5" gives 5, which ParserParams.hasFlag can then test bit by bit.
            return Integer.valueOf(flags);
        } catch (NumberFormatException ex) {
            throw new ParseException("Attribute 'flags' is not a number: " + flags, ex);
        }
    }

    protected static Short getShortAttribute(Element el, String name) throws ParseException {
        String value = getAttribute(el, name);
        if (value == null) {
            return null;
        }
        try {
            // Values outside -32768 to 32767 also throw NumberFormatException, which becomes a
            // ParseException here.
            return Short.valueOf(value);
        } catch (NumberFormatException ex) {
            throw new ParseException("Attribute '" + name + "' is not a number: " + value, ex);
        }
    }

    /**
     * The default applies only to an absent attribute; a given value must lie in [min, max].
     */
    protected static int getIntAttribute(Element el, String name, int defaultValue, int min, int max) throws ParseException {
        String value = getAttribute(el, name);
        if (value == null) {
            // With min 1 and max 5, "3" gives 3 and "7" throws; an absent attribute returns
            // defaultValue unchecked, even when it lies outside the range, and both bounds are
            // inclusive.
            return defaultValue;
        }
        int result;
        try {
            result = Integer.parseInt(value);
        } catch (NumberFormatException ex) {
            throw new ParseException("Attribute '" + name + "' is not a number: " + value, ex);
        }
        if (result < min || result > max) {
            throw new ParseException("Attribute '" + name + "' must be from " + min + " to " + max + ": " + value);
        }
        return result;
    }

    protected static String getMessage(Element el) {
        Element message = getElement(el, "message");
        // getTextContent joins the text of all descendants with the markup removed, and any
        // surrounding whitespace is kept.
        return message == null ? null : message.getTextContent();
    }

    protected static Map<String, String> getHelp(Element el) {
        return getHelp(el, "help");
    }

    /**
     * Maps the type attribute of each child tag (the software type) to its text.
     */
    protected static Map<String, String> getHelp(Element el, String tag) {
        // Always a new map, empty when there are no such children, and never null.
        Map<String, String> help = new HashMap<String, String>();
        for (Element e : getElements(el, tag)) {
            // A repeated type overwrites the earlier text, and a child without a type attribute is
            // stored under the null key, which HashMap allows.
            help.put(getAttribute(e, "type"), e.getTextContent());
        }
        return help;
    }

    protected static List<InputElement> parseInputElements(Element section, String tag) {
        List<InputElement> elements = new ArrayList<InputElement>();
        for (Element e : getElements(section, tag)) {
            // Each attribute is copied raw, so a missing one passes null to its setter; nothing
            // here requires key to be present.
            InputElement ie = new InputElement();
            ie.setKey(getAttribute(e, "key"));
            ie.setKeyTitle(getAttribute(e, "key-title"));
            ie.setValue(getAttribute(e, "value"));
            ie.setValueTitle(getAttribute(e, "value-title"));
            elements.add(ie);
        }
        return elements;
    }
}
