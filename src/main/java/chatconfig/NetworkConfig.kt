package chatconfig

/**
 * The network side of a chat session: how the client reaches the chat server (CometdConfig holds
 * the CometD endpoint, channel and subject). ChatSessionBase carries one.
 */
interface NetworkConfig
