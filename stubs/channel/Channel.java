// Stand-in for the messaging host's channel type, which the library's caller hands in;
// no registry serves it.
package channel;

import java.util.ArrayList;

public interface Channel {

    interface ListListener {
        void onItems(ArrayList items);
    }
}
