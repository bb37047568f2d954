// Hands on to androidx.activity.result.contract.ActivityResultContracts.OpenDocument: the name this build's code calls it by.
package E5;

import androidx.activity.result.contract.ActivityResultContracts;

public class OpenDocumentContract extends ActivityResultContracts.OpenDocument {
    public final int kind;

    public OpenDocumentContract(int kind) {
        this.kind = kind;
    }
}
