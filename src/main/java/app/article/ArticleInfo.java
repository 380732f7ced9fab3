package app.article;

import java.util.Currency;

public interface ArticleInfo {

  int getId();

  String getTitle();

  String getNumber();

  String getGenericArticleId();

  String getCategoryIds();

  double getPrice();

  Currency getCurrency();

  int getQuantity();

  String getBrandName();

  abstract class ArticleFormatter {
    public static String describe(ArticleInfo articleInfo) {
      // Joins title, number and generic article id with single spaces. A null value appears as
      // "null".
      return articleInfo.getTitle() + " " + articleInfo.getNumber() + " " + articleInfo.getGenericArticleId();
    }
  }
}
