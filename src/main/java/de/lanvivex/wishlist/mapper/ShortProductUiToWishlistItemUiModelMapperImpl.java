/*
 * Assembles a WishlistItemUiModel from a ShortProductUi by handing nested parts to helper mappers.
 * Shipping info, hazard, RRP, seller and article data each come from their own mapper. Price,
 * bonus and original bonus become strings through PriceFormatter, and the price info text comes
 * from AnnotatedStringHelper. The remaining strings are copied straight across. Only a null
 * product gives null; null nested values are passed to the sub-mappers as they are.
 */
package de.lanvivex.wishlist.mapper;

import de.lanvivex.domain.product.data.ShortProductUi;
import de.lanvivex.wishlist.ui.model.data.HazardUiModel;
import de.lanvivex.wishlist.ui.model.data.RRPUiModel;
import de.lanvivex.wishlist.ui.model.data.SellerModel;

import article.Article;
import app.mappers.AnnotatedStringHelper;
import app.mappers.PriceFormatter;
import org.mapstruct.factory.Mappers;
import we1.ProductInfo;
import app.wishlist6.WishlistItemUiModel;
import app.wishlist.mapper.ArticleMapper;
import app.wishlist.mapper.RrpMapper;
import app.wishlist.mapper.ShippingMapper;

public class ShortProductUiToWishlistItemUiModelMapperImpl implements ShortProductUiToWishlistItemUiModelMapper {
  public final RrpMapper rrpMapper = new RrpMapper();

  public final ShippingMapper productInfoMapper = new ShippingMapper();

  public final ArticleMapper stockInfoMapper = new ArticleMapper();

  public final PriceFormatter priceFormatter = PriceFormatter.INSTANCE;

  public final AnnotatedStringHelper priceInfoFormatter = new AnnotatedStringHelper();

  /**
   * Mappers.getMapper loads the generated implementation of the interface by MapStruct's naming
   * convention, which matches the Impl classes in this package.
   */
  public final HazardUiToHazardUiModelMapper hazardMapper = Mappers.getMapper(HazardUiToHazardUiModelMapper.class);

  public final SellerUiToSellerUiModelMapper sellerMapper = Mappers.getMapper(SellerUiToSellerUiModelMapper.class);

  @Override
  public WishlistItemUiModel toWishlistItem(ShortProductUi shortProductUi) {
    if (shortProductUi == null) {
      return null;
    }
    ProductInfo productInfo = productInfoMapper.toShippingUiModel( shortProductUi );
    // The hazard and seller mappers return null for a null input, so a product without a hazard or
    // seller gets null in those slots.
    HazardUiModel hazard = hazardMapper.toHazardUiModel( shortProductUi.getHazard() );
    RRPUiModel rrp = rrpMapper.toRrpUiModel( shortProductUi );
    SellerModel seller = sellerMapper.toSellerModel( shortProductUi.getSeller() );
    Article article = stockInfoMapper.toArticleUiModel( shortProductUi );

    String brandImageUrl = shortProductUi.getBrandImageUrl();
    String imageUrl = shortProductUi.getImageUrl();
    String number = shortProductUi.getNumber();
    String price = priceFormatter.priceToString( shortProductUi.getPrice() );
    String priceInfo = priceInfoFormatter.textOf( shortProductUi.getPriceInfo() );
    String bonus = priceFormatter.priceToString( shortProductUi.getBonus() );
    String originalBonus = priceFormatter.priceToString( shortProductUi.getOriginalBonus() );
    String oneyBlock = shortProductUi.getOneyBlock();

    WishlistItemUiModel wishlistItemUiModel =
        new WishlistItemUiModel( productInfo, hazard, rrp, seller, article, brandImageUrl, imageUrl, number, price, priceInfo, bonus, originalBonus, oneyBlock);
    return wishlistItemUiModel;
  }
}
