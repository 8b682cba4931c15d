/*
 * Turns Android vector-drawable XML into the builder's node tree. Each path becomes a two-string
 * array of its pathData and fillColor, and each group becomes a nested list. readChildren walks
 * the DOM recursively and uses a GroupStack as the current insertion point. It pushes a group's
 * list before reading the group's children and pops it afterwards, so the stack is back at its
 * starting depth whenever a call returns.
 */
package vectorxml;

import java.util.ArrayList;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import vector.GroupStack;
import vector.VectorBuilder;
import xml.XmlNode;

public final class VectorXml {
    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    /**
     * Only attributes in the Android namespace count; a missing or unprefixed one gives null, so a
     * path without fillColor stores null in its second slot.
     */
    public static String attribute(XmlNode node, String name) {
        return node.element.hasAttributeNS(ANDROID, name) ? node.element.getAttributeNS(ANDROID, name) : null;
    }

    public static void readChildren(XmlNode node, VectorBuilder builder, GroupStack stack) {
        NodeList children = node.element.getChildNodes();
        for (int i = 0; i < children.getLength(); i++) {
            // Whitespace text, comments and other non-element nodes between tags are skipped.
            if (!(children.item(i) instanceof Element)) {
                continue;
            }
            XmlNode child = new XmlNode((Element) children.item(i));
            // An empty stack means top level, so the node goes into the builder's list; otherwise
            // it goes into the innermost open group.
            ArrayList parent = stack.isEmpty() ? builder.nodes : (ArrayList) stack.get(stack.size() - 1);
            String tag = child.element.getTagName();
            // Tags other than path and group are dropped together with everything inside them.
            if (tag.equals("path")) {
                parent.add(new String[] {attribute(child, "pathData"), attribute(child, "fillColor")});
            } else if (tag.equals("group")) {
                ArrayList group = new ArrayList();
                parent.add(group);
                stack.add(group);
                readChildren(child, builder, stack);
                // Popping after the recursion makes later siblings land in this level's list
                // again.
                stack.remove(stack.size() - 1);
            }
        }
    }
}
