package locale;

public interface LocaleProvider {
}
