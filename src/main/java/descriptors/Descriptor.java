/*
 * An immutable description of a serializable type: its name, kind, type parameters, element names,
 * element descriptors and annotations.
 */
package descriptors;

import java.util.ArrayList;
import java.util.List;

public final class Descriptor {
    public final String name;
    public final SerialKinds kind;
    public final Descriptor[] typeParameters;
    /**
     * names and elements are index-aligned: DescriptorBuilder.element adds them in pairs, so
     * names.get(i) labels elements.get(i).
     */
    public final ArrayList names;
    public final ArrayList elements;
    public final List annotations;

    public Descriptor(String name, SerialKinds kind, Descriptor[] typeParameters, ArrayList names, ArrayList elements, List annotations) {
        this.name = name;
        this.kind = kind;
        this.typeParameters = typeParameters;
        this.names = names;
        this.elements = elements;
        this.annotations = annotations;
    }
}
