/*
 * Protobuf-lite message whose layout names two fields, openglGpuEnabled_ and
 * opportunityIdPlacementValidation_; the runtime uses dynamicMethod to fetch its default instance,
 * builders, fresh instances, that layout and a parser created on first use.
 */
package proto.messages;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class DeviceFlags extends GeneratedMessageLite<DeviceFlags, DeviceFlags.DeviceFlagsBuilder> implements MessageLiteOrBuilder {
    public static final DeviceFlags DEFAULT_INSTANCE;
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;

    static {
        // Built and registered in the static block so it exists before the runtime asks for the
        // default instance.
        DeviceFlags deviceFlags = new DeviceFlags();
        DEFAULT_INSTANCE = deviceFlags;
        GeneratedMessageLite.registerDefaultInstance(DeviceFlags.class, deviceFlags);
    }

    public DeviceFlags() {
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    protected final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case GET_DEFAULT_INSTANCE: {
                return DeviceFlags.DEFAULT_INSTANCE;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                // A value of 1 tells the runtime the message is always initialized, so no
                // required-field check is done.
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
            case BUILD_MESSAGE_INFO: {
                // The layout array is filled slot by slot; the runtime reads it by position, so
                // the two names must stay in this order.
                Object[] objects = new Object[2];
                objects[0] = "openglGpuEnabled_";
                objects[1] = "opportunityIdPlacementValidation_";
                return newMessageInfo(DeviceFlags.DEFAULT_INSTANCE, "", objects);
            }
            case NEW_BUILDER: {
                return new DeviceFlags.DeviceFlagsBuilder();
            }
            case NEW_MUTABLE_INSTANCE: {
                return new DeviceFlags();
            }
            case GET_PARSER: {
                GeneratedMessageLite.DefaultInstanceBasedParser parser = DeviceFlags.PARSER;
                if(parser == null) {
                    // Re-reading PARSER inside the lock stops two threads from both creating a
                    // parser.
                    synchronized(DeviceFlags.class) {
                        parser = DeviceFlags.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(DeviceFlags.DEFAULT_INSTANCE);
                            DeviceFlags.PARSER = parser;
                        }
                    }
                }

                return parser;
            }
        }

        throw new UnsupportedOperationException();
    }

    public static final class DeviceFlagsBuilder extends GeneratedMessageLite.Builder<DeviceFlags, DeviceFlags.DeviceFlagsBuilder> implements MessageLiteOrBuilder {
        public DeviceFlagsBuilder() {
            // A new builder starts from the default instance.
            super(DeviceFlags.DEFAULT_INSTANCE);
        }
    }

}
