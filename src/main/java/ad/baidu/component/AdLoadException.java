/*
 * Checked exception that ends the observable of a failed Baidu ad-list request.
 */
package ad.baidu.component;

public final class AdLoadException extends Exception {

    public AdLoadException(String message) {
        super(message);
    }
}
