/*
 * Collects pairs of element name and descriptor for a Descriptor; annotations default to the
 * shared EmptyList.
 */
package descriptors;

import collections.EmptyList;
import java.util.ArrayList;
import java.util.List;

public final class DescriptorBuilder {
    public final ArrayList names = new ArrayList();
    public final ArrayList elements = new ArrayList();
    public List annotations = EmptyList.INSTANCE;

    /**
     * The name is not kept here; DescriptorBuilders.build passes it straight to the Descriptor.
     */
    public DescriptorBuilder(String name) {
    }

    public void element(String name, Descriptor descriptor) {
        names.add(name);
        elements.add(descriptor);
    }
}
