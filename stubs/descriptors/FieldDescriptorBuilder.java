// Stand-in for the Firebase encoders' FieldDescriptor.Builder type under another name the encoders use.
package descriptors;

public interface FieldDescriptorBuilder extends app.descriptor.AnnotationBuilder {
}
