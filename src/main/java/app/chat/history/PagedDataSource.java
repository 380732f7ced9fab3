package app.chat.history;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.services.FlowDataSource;

import vi1.c_2;

public interface PagedDataSource extends FlowDataSource {
   /**
    * The page number is a plain int, and no range is enforced here.
    */
   @Nullable
   Object fetchPage(int page, @NotNull c_2 continuation);
}
