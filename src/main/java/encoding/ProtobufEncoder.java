/*
 * Serializes any object with the Firebase proto encoder by registering a reflective fallback, so a
 * type without its own encoder is written field by field from its @Protobuf-annotated getters.
 * encode hands the value to the shared encoder, which calls encodeFields for the object and again
 * for the nested values it reaches through context.add.
 */
package encoding;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.proto.Protobuf;

import java.lang.reflect.Method;

/**
 * Encodes a value object to protobuf bytes: each public getter annotated with @Protobuf is a
 * field with that tag, nested objects and lists of them are encoded the same way.
 */
public class ProtobufEncoder {

    private static final com.google.firebase.encoders.proto.ProtobufEncoder ENCODER =
            com.google.firebase.encoders.proto.ProtobufEncoder.builder()
                    .registerFallbackEncoder(ProtobufEncoder::encodeFields)
                    .build();

    public static byte[] encode(Object value) {
        return ENCODER.encode(value);
    }

    private static void encodeFields(Object value, ObjectEncoderContext context) throws java.io.IOException {
        for (Method method : value.getClass().getMethods()) {
            Protobuf tag = method.getAnnotation(Protobuf.class);
            // Annotated methods that take arguments cannot be read as fields, so they are skipped;
            // getMethods also returns inherited public methods, so annotated getters of a
            // superclass are written too.
            if (tag == null || method.getParameterTypes().length != 0) continue;
            try {
                context.add(FieldDescriptor.builder(method.getName()).withProperty(tag).build(), method.invoke(value));
            } catch (ReflectiveOperationException e) {
                throw new EncodingException("cannot read " + method.getName(), e);
            }
        }
    }
}
