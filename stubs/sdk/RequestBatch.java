// Stand-in for the social SDK's Graph request batch (renamed outside code): the callbacks told when
// the whole batch has completed.
package sdk;

import java.util.ArrayList;

public final class RequestBatch {
    public final ArrayList<Object> callbacks = new ArrayList<>();
}
