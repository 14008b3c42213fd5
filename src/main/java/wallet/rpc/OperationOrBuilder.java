/*
 * Adds no members to protobuf's MessageLiteOrBuilder and only gives that contract another type
 * name.
 */
package wallet.rpc;

import com.google.protobuf.MessageLiteOrBuilder;

public interface OperationOrBuilder extends MessageLiteOrBuilder {
}
