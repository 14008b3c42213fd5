/*
 * Declares an empty class with no fields or methods of its own.
 */
package wallet.rpc;

public class EmptyHolder {
}
