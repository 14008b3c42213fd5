package proto;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Read access to the fields of a message and of its builder.
 */
public interface InternalTradeOrBuilder extends MessageLiteOrBuilder {
}
