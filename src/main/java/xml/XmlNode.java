/*
 * Wraps a DOM Element for the XML readers that take it.
 */
package xml;

import org.w3c.dom.Element;

public final class XmlNode {
    public final Element element;

    public XmlNode(Element element) {
        this.element = element;
    }
}
