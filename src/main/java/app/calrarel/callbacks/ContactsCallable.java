/*
 * Stateless Callable whose call invokes Contact.getAll() again each time and returns its list
 * unchanged.
 */
package app.calrarel.callbacks;

import com.cyvono.rever.data.model.Contact;

import java.util.List;
import java.util.concurrent.Callable;

public final class ContactsCallable implements Callable<List<Contact>> {
    @Override
    public final List<Contact> call() {
        return Contact.getAll();
    }
}
