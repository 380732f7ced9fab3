package io2;

/**
 * A message received on the socket (IOMessage is the one): its topic and its content.
 */
public interface Message {
    String getTopic();

    String getContent();
}
