package app.flow.exec;

/**
 * A payment method by the "paymentMethodId" the server sends. The tree holds no table of these
 * ids: MB_WAY's is -1, the id the shop stand-in lists MB WAY under.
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
