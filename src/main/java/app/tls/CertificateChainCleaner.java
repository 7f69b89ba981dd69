/*
 * Rebuilds a peer's certificate chain as a path from the leaf up to a trusted root. It takes
 * signers first from the trust index and otherwise from the certificates the peer sent. Equality
 * and hash code depend only on the trust index.
 */
package app.tls;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.TrustRootIndex;

public final class CertificateChainCleaner extends okhttp3.internal.tls.CertificateChainCleaner
{
    /**
     * Finds the trusted CA certificate that issued and signed a given certificate; it is the only
     * field and is final.
     */
    public final TrustRootIndex trustRoot;

    public CertificateChainCleaner(TrustRootIndex trustRootIndex)
    {
        trustRoot = trustRootIndex;
    }

    public boolean equals(Object obj)
    {
        return obj == this || ((obj instanceof CertificateChainCleaner) && ((CertificateChainCleaner)obj).trustRoot.equals(trustRoot));
    }

    /**
     * Example: for [leaf, intermediate], where only the intermediate is signed by a self-signed
     * trusted root R, the result is [leaf, intermediate, R]. An empty list fails at removeFirst
     * with NoSuchElementException.
     */
    @Override
    public List clean(List list, String s)
        throws SSLPeerUnverifiedException
    {
        ArrayDeque arraydeque = new ArrayDeque(list);
        ArrayList arraylist = new ArrayList();
        arraylist.add((Certificate)arraydeque.removeFirst());
        boolean flag = false;
        // Follows the chain towards a trusted root, at most nine links.
        nextLink:
        for(int i = 0; i < 9; i++)
        {
            X509Certificate x509certificate = (X509Certificate)arraylist.get(arraylist.size() - 1);
            X509Certificate x509certificate1 = trustRoot.findByIssuerAndSignature(x509certificate);
            if(x509certificate1 == null)
            {
                Iterator iterator = arraydeque.iterator();
                while(iterator.hasNext())
                {
                    X509Certificate x509certificate2 = (X509Certificate)iterator.next();
                    // A peer certificate is taken only if its subject matches the issuer and its
                    // key verifies the signature; removing it stops it being used twice.
                    if(!x509certificate.getIssuerDN().equals(x509certificate2.getSubjectDN()))
                        continue;
                    try
                    {
                        x509certificate.verify(x509certificate2.getPublicKey());
                    }
                    catch(GeneralSecurityException generalsecurityexception)
                    {
                        continue;
                    }
                    iterator.remove();
                    arraylist.add(x509certificate2);
                    continue nextLink;
                }
                // Without a further signer, the chain is accepted only if a trusted certificate
                // was already reached.
                if(!flag)
                    throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509certificate);
                return arraylist;
            }
            // Avoids listing the leaf twice when the leaf is itself the trusted certificate found
            // for it.
            if(arraylist.size() > 1 || !x509certificate.equals(x509certificate1))
                arraylist.add(x509certificate1);
            if(x509certificate1.getIssuerDN().equals(x509certificate1.getSubjectDN()))
            {
                try
                {
                    x509certificate1.verify(x509certificate1.getPublicKey());
                    return arraylist;
                }
                catch(GeneralSecurityException generalsecurityexception) { }
            }
            // A trusted certificate that is not self-signed counts as reached, and the next pass
            // looks for its issuer.
            flag = true;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arraylist);
    }

    public int hashCode()
    {
        return trustRoot.hashCode();
    }
}
