/*
 * Builds Descriptor objects. A fresh DescriptorBuilder is passed to the optional action, and the
 * lists the builder collected are handed to the Descriptor directly.
 */
package support;

import descriptors.Descriptor;
import descriptors.DescriptorBuilder;
import descriptors.SerialKinds;
import functions.UnaryFunction;

public final class DescriptorBuilders {
    public static Descriptor build(String name, SerialKinds kind, Descriptor[] typeParameters) {
        return build(name, kind, typeParameters, null);
    }

    public static Descriptor build(String name, SerialKinds kind, Descriptor[] typeParameters, UnaryFunction builderAction) {
        DescriptorBuilder builder = new DescriptorBuilder(name);
        // With no action, the descriptor gets empty name and element lists and the shared
        // EmptyList for annotations.
        if (builderAction != null) {
            builderAction.invoke(builder);
        }
        return new Descriptor(name, kind, typeParameters, builder.names, builder.elements, builder.annotations);
    }
}
