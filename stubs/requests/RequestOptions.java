// Stand-in for the ads SDK's ad request builder.
package requests;

public final class RequestOptions {
    public RequestOptions(int kind) {
    }
}
