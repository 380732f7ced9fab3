package app.flow.exec;

/**
 * A payment method by the "paymentMethodId" the server sends. The tree holds no table of these
 * ids: MB_WAY's stands at -1, which no server id matches, until the server's own is known.
 */
public enum PaymentMethodType {
   MB_WAY(-1);

   private final int id;

   PaymentMethodType(int id) {
      this.id = id;
   }

   public int getId() {
      return id;
   }
}
