package crypto2;

import java.security.Provider;
import java.security.Security;

import om1.a_2;

public class BouncyCastleAlgorithmParameters extends ProviderAlgorithmParametersFactory {

    public static volatile Provider bcProvider;

    public BouncyCastleAlgorithmParameters() {
        super(getBcProvider());
    }

    /**
     * A registered "BC" provider is used only if it is an a_2. Otherwise one a_2 is created once
     * and reused.
     */
    public static synchronized Provider getBcProvider() {
        final Provider provider = Security.getProvider("BC");

        if (provider instanceof a_2) {
            //реально есть BC провайдер на устройстве
            return provider;
        } else if (bcProvider != null) {
            //мы создали инстанс BC провайдера и сохранили его, используем его
            return bcProvider;
        } else {
            //пока не пытались создавать BC провайдера, создаем его
            bcProvider = new a_2();
        }
        // synchronized keeps two threads from each creating an instance on the first fallback.
        return bcProvider;
    }
}
