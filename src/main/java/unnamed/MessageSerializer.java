/*
 * Loads a byte array into a MemoryBuffer that the protocol reads from, then lets the message read
 * itself through that protocol.
 */
package unnamed;

public class MessageSerializer {
    public final MemoryBuffer buffer = new MemoryBuffer();
    public final BinaryProtocol protocol;

    public MessageSerializer(ProtocolFactory factory) {
        protocol = factory.getProtocol(buffer);
    }

    public void sendMessage(ThriftMessage tBase, byte[] array) throws com.xiaomi.push.ej {
        try {
            buffer.setBuffer(array);
            tBase.read(protocol);
        } finally {
            // reset runs even when read throws, so a failed read leaves no protocol state behind
            // for the next call.
            protocol.reset();
        }
    }
}
