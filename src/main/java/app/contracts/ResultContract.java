// Hands on to androidx.activity.result.contract.ActivityResultContracts (through contracts.ResultContract): the name this build's code calls it by.
package app.contracts;

public class ResultContract extends contracts.ResultContract {
    public ResultContract(int kind) {
        super(kind);
    }
}
