package core.mapping;

import de.lanvivex.core.util.KExtensionsKt;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;

/**
 * Базовый класс для моделей, которые можно преобразовать в {@link LinkedHashMap}.
 */
public abstract class MapConvertible {

	/**
	 * Преобразует модель в {@link LinkedHashMap}.
	 */
	@NotNull
	public LinkedHashMap<String, String> toMap() {
		// A LinkedHashMap keeps the insertion order of the keys it is given.
		return KExtensionsKt.toLinkedHashMap(this);
	}
}
