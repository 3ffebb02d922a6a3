// Stand-in for the Firebase encoders' FieldDescriptor.Builder type under another name the encoders use.
package annotations;

public interface AnnotationBuilder extends app.descriptor.AnnotationBuilder {
}
