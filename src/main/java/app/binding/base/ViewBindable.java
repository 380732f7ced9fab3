/*
 * Adds no members of its own; implementing it means implementing EmailErrorView.
 */
package app.binding.base;

import app.login3.EmailErrorView;

public interface ViewBindable extends EmailErrorView {
}
