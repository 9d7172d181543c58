/*
 * Declares a fixed set of static extension descriptors, each built by ExtensionFactory from a
 * target options kind, a field number, a field type, a default and a Java value class.
 * Message-valued descriptors default to Message.DEFAULT_INSTANCE, and the two scalar ones take
 * typed defaults. All descriptors are created during class initialization, so they exist before
 * registerAll can run. registerAll adds all twelve to a registry the caller supplies. The class is
 * abstract and has no instance members.
 */
package messages.extensions;

import messages.ExtensionKind;
import messages.EnumTargets;
import messages.EnumValueTargets;
import messages.ExtensionTargets;
import messages.FieldTargets;
import messages.FileTargets;
import messages.Message;
import messages.MessageTargets;
import messages.MethodTargets;
import messages.OneofTargets;
import messages.ServiceTargets;

import proto.ExtensionFactory;
import proto.ExtensionRegistry;
import proto.Extension;
import proto.FieldType;

public abstract class Extensions {

    /**
     * Integer descriptor on EXTENSION_OPTIONS at number 151, of type INT32 with default 0; it
     * passes null in the slot where enumExtension passes a second KIND_DEFAULT.
     */
    public static final Extension<ExtensionTargets, Integer> intExtension =
            ExtensionFactory.scalarExtension(ExtensionTargets.EXTENSION_OPTIONS, 0, null,  151, FieldType.INT32, Integer.class);

    /**
     * The message-valued descriptors for file, field, enum, message, oneof, service, method and
     * enum-value options all use number 150, but each binds a different target, so no two of them
     * share both target and number.
     */
    public static final Extension<FileTargets, Message> fileExtension =
            ExtensionFactory.<FileTargets, Message>messageExtension(
                    FileTargets.FILE_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<FieldTargets, Message> fieldExtension =
            ExtensionFactory.<FieldTargets, Message>messageExtension(
                    FieldTargets.FIELD_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<EnumTargets, Message> enumTypeExtension =
            ExtensionFactory.<EnumTargets, Message>messageExtension(
                    EnumTargets.ENUM_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<MessageTargets, Message> messageExtension =
            ExtensionFactory.<MessageTargets, Message>messageExtension(
                    MessageTargets.MESSAGE_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    /**
     * With messageExtension at 150 and enumExtension at 151, MESSAGE_OPTIONS has four descriptors,
     * numbered 150, 151, 152 and 153.
     */
    public static final Extension<MessageTargets, Message> messageExtension152 =
            ExtensionFactory.<MessageTargets, Message>messageExtension(
                    MessageTargets.MESSAGE_OPTIONS, Message.DEFAULT_INSTANCE, 152, FieldType.MESSAGE, Message.class);

    public static final Extension<MessageTargets, Message> messageExtension153 =
            ExtensionFactory.<MessageTargets, Message>messageExtension(
                    MessageTargets.MESSAGE_OPTIONS, Message.DEFAULT_INSTANCE, 153, FieldType.MESSAGE, Message.class);

    /**
     * Enum descriptor on MESSAGE_OPTIONS at 151, of type ENUM with ExtensionKind values;
     * KIND_DEFAULT fills both value slots.
     */
    public static final Extension<MessageTargets, ExtensionKind> enumExtension =
            ExtensionFactory.scalarExtension(
                    MessageTargets.MESSAGE_OPTIONS,
                    ExtensionKind.KIND_DEFAULT,
                    ExtensionKind.KIND_DEFAULT,
                    151,
                    FieldType.ENUM,
                    ExtensionKind.class);

    public static final Extension<OneofTargets, Message> oneofExtension =
            ExtensionFactory.<OneofTargets, Message>messageExtension(
                    OneofTargets.ONEOF_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<ServiceTargets, Message> serviceExtension =
            ExtensionFactory.<ServiceTargets, Message>messageExtension(
                    ServiceTargets.SERVICE_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<MethodTargets, Message> methodExtension =
            ExtensionFactory.<MethodTargets, Message>messageExtension(
                    MethodTargets.METHOD_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    public static final Extension<EnumValueTargets, Message> enumValueExtension =
            ExtensionFactory.<EnumValueTargets, Message>messageExtension(
                    EnumValueTargets.ENUM_VALUE_OPTIONS, Message.DEFAULT_INSTANCE, 150, FieldType.MESSAGE, Message.class);

    /**
     * Adds each descriptor once, in declaration order. A second call on the same registry repeats
     * every add. A null registry throws NullPointerException at the first add.
     */
    public static void registerAll(ExtensionRegistry registry) {
        registry.add(intExtension);
        registry.add(fileExtension);
        registry.add(fieldExtension);
        registry.add(enumTypeExtension);
        registry.add(messageExtension);
        registry.add(messageExtension152);
        registry.add(messageExtension153);
        registry.add(enumExtension);
        registry.add(oneofExtension);
        registry.add(serviceExtension);
        registry.add(methodExtension);
        registry.add(enumValueExtension);
    }
}
