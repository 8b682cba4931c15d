/*
 * A serializer for a base class. Its descriptor is built once in the constructor, named
 * "kotlinx.serialization.Polymorphic", with kind OPEN and no type parameters.
 */
package serialization;

import app.http.plugin.SwitchFunction;
import descriptors.Descriptor;
import descriptors.SerialKinds;
import support.DescriptorBuilders;

public final class BaseClassSerializer {
    public final Object baseClass;
    public final Descriptor descriptor;

    public BaseClassSerializer(Object baseClass) {
        this.baseClass = baseClass;
        // build runs the SwitchFunction on a fresh builder, so any elements it adds become this
        // descriptor's elements.
        this.descriptor = DescriptorBuilders.build("kotlinx.serialization.Polymorphic", SerialKinds.OPEN, new Descriptor[0], new SwitchFunction(28, this));
    }
}
