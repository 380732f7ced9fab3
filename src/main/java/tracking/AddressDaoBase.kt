package tracking

/**
 * A tracking request body (a request or its builder) that GeneralEvent carries as its event data.
 */
interface AddressDaoBase
