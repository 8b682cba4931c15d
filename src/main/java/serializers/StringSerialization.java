/*
 * A shared descriptor named "kotlin.String", of kind STRING, with no type parameters or elements.
 */
package serializers;

import descriptors.Descriptor;
import descriptors.SerialKinds;
import support.DescriptorBuilders;

public final class StringSerialization {
    public static final Descriptor descriptor = DescriptorBuilders.build("kotlin.String", SerialKinds.STRING, new Descriptor[0]);
}
