/*
 * A ViewModel for the cart that receives fifteen collaborators through its constructor and keeps
 * each in a final field, declaring no other members. Twelve of them are the method-less cart
 * interfaces declared alongside it, and CartRecommendations is a concrete class. The last two are
 * a DispatcherProvider and the SavedStateHandle. These references live as long as the ViewModel
 * does.
 */
package cartui;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import cartanalytics.CartAnalytics;
import cartdata.CartRepository;
import cartdelivery.CartDeliveryInfo;
import cartevents.CartEventBus;
import cartmapping.CartItemsMapper;
import cartmapping.CartTotalsMapper;
import cartpricemapping.CartPriceMapper;
import cartprices.CartPriceResources;
import cartrecommendations.CartRecommendations;
import cartresources.CartResources;
import cartstate.CartStateStore;
import cartstorage.CartStorage;
import cartvehicles.CartVehicleChecker;
import dispatchers.DispatcherProvider;

public class CartViewModel extends ViewModel {
    private final CartItemsMapper cartItemsMapper;
    private final CartTotalsMapper cartTotalsMapper;
    private final CartStateStore cartStateStore;
    private final CartPriceResources cartPriceResources;
    private final CartPriceMapper cartPriceMapper;
    private final CartVehicleChecker cartVehicleChecker;
    private final CartDeliveryInfo cartDeliveryInfo;
    /**
     * This is the cartdata interface, not the cart package's CartRepository class that
     * CartPresenterInjector hands out; the import decides which one is meant.
     */
    private final CartRepository cartRepository;
    private final CartStorage cartStorage;
    private final CartRecommendations cartRecommendations;
    private final CartAnalytics cartAnalytics;
    private final CartEventBus cartEventBus;
    private final CartResources cartResources;
    private final DispatcherProvider dispatcher;
    private final SavedStateHandle savedStateHandle;

    /**
     * Each argument is stored as given, with no null check. All fifteen parameter types differ, so
     * passing the arguments in the wrong order fails to compile.
     */
    public CartViewModel(CartItemsMapper cartItemsMapper, CartTotalsMapper cartTotalsMapper, CartStateStore cartStateStore, CartPriceResources cartPriceResources, CartPriceMapper cartPriceMapper, CartVehicleChecker cartVehicleChecker, CartDeliveryInfo cartDeliveryInfo, CartRepository cartRepository, CartStorage cartStorage, CartRecommendations cartRecommendations, CartAnalytics cartAnalytics, CartEventBus cartEventBus, CartResources cartResources, DispatcherProvider dispatcher, SavedStateHandle savedStateHandle) {
        this.cartItemsMapper = cartItemsMapper;
        this.cartTotalsMapper = cartTotalsMapper;
        // CartStateStoreImpl, the implementation shown for this type, also wraps a
        // SavedStateHandle of its own.
        this.cartStateStore = cartStateStore;
        this.cartPriceResources = cartPriceResources;
        this.cartPriceMapper = cartPriceMapper;
        this.cartVehicleChecker = cartVehicleChecker;
        this.cartDeliveryInfo = cartDeliveryInfo;
        this.cartRepository = cartRepository;
        this.cartStorage = cartStorage;
        this.cartRecommendations = cartRecommendations;
        this.cartAnalytics = cartAnalytics;
        this.cartEventBus = cartEventBus;
        this.cartResources = cartResources;
        this.dispatcher = dispatcher;
        this.savedStateHandle = savedStateHandle;
    }
}
