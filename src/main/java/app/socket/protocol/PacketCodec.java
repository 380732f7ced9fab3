package app.socket.protocol;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Encodes and decodes packets and payloads.
 */
public abstract class PacketCodec {

    /**
     * Type names map to one-digit ids 0 to 6. decodeTextPacket reads only the first character, so
     * ids must stay single digits.
     */
    public static final Map<String, Integer> typeToId = new HashMap<String, Integer>(){
        {
            put("open", 0);
            put("close", 1);
            put("ping", 2);
            put("pong", 3);
            put("message", 4);
            put("upgrade", 5);
            put("noop", 6);
        }
    };

    public static final Map<Integer, String> idToType = new HashMap<>();

    static {
        Set<Map.Entry<String, Integer>> set = typeToId.entrySet();
         for (Map.Entry<String, Integer> entry : set) {
             idToType.put(entry.getValue(), entry.getKey());
        }
    }

    public static final Packet errorPacket
            = new Packet("error", "parser error");


    public interface PacketEncodeCallback{
        void onEncoded(Object data);
    }

    public interface PacketDecodeCallback{
        /**
         * @param packet decoded packet
         * @param index index
         * @param total total
         * @return return true if you want to continue
         */
        boolean onPacket(Packet packet, int index, int total);
    }

    public static Packet binaryPacket(byte[] data){
        return new Packet("message", data);
    }

    /**
     * Encodes a packet as its type id followed by its data.
     *
     * Example:
     *
     *     4hello
     *
     * Binary data is passed on unchanged.
     */
    public static void encodePacket(Packet packet, final PacketEncodeCallback callback){
        // Binary data skips the type id entirely, so the callback gets a byte[] rather than a
        // String.
        if(packet.data instanceof byte[]){
            callback.onEncoded(packet.data);
            return;
        }
        // Example: Packet("message", "hello") gives "4hello"; Packet("ping") with null data gives
        // just "2".
        Integer id = typeToId.get(packet.type);
        String packetStr = String.valueOf(id);

        Object data = packet.data;
        if(data != null){
            packetStr += String.valueOf(data);
        }
        callback.onEncoded(packetStr);
    }

    /**
     * Encodes a packet; binary data is encoded as text prefixed with {@code b}.
     */
    public static void encodePacketBase64(Packet packet, final PacketEncodeCallback callback) {
        Object data = packet.data;
        if(data instanceof byte[]){
            String base64 = BinaryCodec.encode((byte[])data, 0);
            callback.onEncoded("b" + base64);
        }else {
            encodePacket(packet, callback);
        }
    }


    /**
     * Decodes a packet. Data starting with {@code b} is decoded as binary.
     *
     * Example data :
     *
     *     4hello
     *
     * @param data String
     * @return Packet
     */
    public static Packet decodePacket(String data){

        if (data == null || data.length() == 0)
            return errorPacket;

        // A leading b marks Base64 text from encodePacketBase64. The rest is decoded back to bytes
        // and returned as a message packet.
        if(data.charAt(0) == 'b'){
            byte[] binary = BinaryCodec.decode(data.substring(1), 0);
            return binaryPacket(binary);
        }

       return decodeTextPacket(data);
    }

    /**
     *
     * example data:
     *
     *      4hello
     *
     * @param data encoded packet
     * @return decoded packet, or the error packet for an unknown type
     */
    public static Packet decodeTextPacket(String data){
        if (data == null)
            return errorPacket;

        int type = -1;

        //example: 4hello, 4 message
        try {
            // getNumericValue gives -1 for non-digits and 10 or more for letters, and both are
            // rejected below. An empty string throws here and also leaves -1.
            type = Character.getNumericValue(data.charAt(0));
        } catch (IndexOutOfBoundsException ignore) {
        }

        // unknown packet type
        if (type < 0 || type >= idToType.size()) {
            return errorPacket;

        } else {
            // Example: "4hello" gives a message packet with data "hello"; "2" gives a ping packet
            // with null data.
            if (data.length() > 1) {
                return new Packet(idToType.get(type), data.substring(1));
            } else {
                return new Packet(idToType.get(type));
            }
        }
    }


    /**
     * Encodes multiple packets (payload), separated by the record separator character U+001E.
     *
     * Binary contents are encoded as text prefixed with {@code b}.
     */
    public static void encodePayload (Packet[] packets, final PacketEncodeCallback callback) {

        // No packets encodes as "0:" instead of an empty string.
        if (packets.length == 0) {
            callback.onEncoded("0:");
            return;
        }

        final StringBuilder builder = new StringBuilder();
        final int length = packets.length;
        for(int i=0; i<length; i++){
            final int finalI = i;
            // encodePacketBase64 calls back before returning, so the builder is complete when the
            // loop ends.
            encodePacketBase64(packets[i], new PacketEncodeCallback() {
                @Override
                public void onEncoded(Object o) {
                    String encoded = (String) o;
                    builder.append(encoded);

                    // The separator goes only between packets. Example: message "a" then ping
                    // gives 4a, U+001E, 2.
                    if(finalI != length - 1){
                        builder.append('\u001e');
                    }
                }
            });
        }
        callback.onEncoded(builder.toString());
    }

    /**
     * Decodes packets separated by U+001E. An empty payload or a malformed packet is reported
     * as the error packet.
     */
    public static void decodePayload(String data, PacketDecodeCallback callback){

        if (data == null || data.length() == 0) {
            // parser error - ignoring payload
            callback.onPacket(errorPacket, 0, 1);
            return;
        }

        final String separator = String.valueOf('\u001e');
        // split takes a regex, and U+001E has no special meaning there. Trailing empty pieces are
        // dropped.
        final String[] encodedPackets = data.split(separator);

        boolean doneDecoding = false;
        final int lenEncodedPackets = encodedPackets.length;
        for (int i = 0; i < lenEncodedPackets; i++) {

            Packet packet = decodePacket(encodedPackets[i]);
            // A failed decode is recognized by matching both the error type and its data.
            if (errorPacket.type.equals(packet.type)
                    && ((String) errorPacket.data).equals(packet.data)) {
                doneDecoding = true;
            }

            // On error, the error packet is reported once as index 0 of 1 and decoding stops.
            // Packets passed on before the error stay delivered.
            if (doneDecoding) {
                callback.onPacket(errorPacket, 0, 1);
                break;
            }

            // A false return from the callback stops decoding early.
            if(!callback.onPacket(packet, i, lenEncodedPackets)){
                //done decoding
                break;
            }
        }
    }


}
