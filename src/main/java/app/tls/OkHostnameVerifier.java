/*
 * Decides whether a TLS peer's leaf certificate covers a host name by checking its subject
 * alternative names. IP literals are compared with iPAddress entries and other names with dNSName
 * entries, with one leading wildcard label allowed. verify takes the leaf from the session and
 * delegates to matchesHostname, which reads names through getSubjectAltNamesOfType.
 */
package app.tls;

import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

import okhttp3.internal.Util;

public final class OkHostnameVerifier
    implements HostnameVerifier
{
    public static final OkHostnameVerifier DEFAULT = new OkHostnameVerifier();

    /**
     * Returns the IP address entries (type 7) first, then the DNS name entries (type 2).
     */
    public static ArrayList getAllSubjectAltNames(X509Certificate x509certificate)
    {
        List list = getSubjectAltNamesOfType(x509certificate, 7);
        List list1 = getSubjectAltNamesOfType(x509certificate, 2);
        ArrayList arraylist = new ArrayList(list1.size() + list.size());
        arraylist.addAll(list);
        arraylist.addAll(list1);
        return arraylist;
    }

    /**
     * Collects the value of each alternative name whose type code equals i and skips entries with
     * fewer than two elements. A certificate without the extension, or whose extension fails to
     * parse, yields an empty list.
     */
    public static List getSubjectAltNamesOfType(X509Certificate x509certificate, int i)
    {
        ArrayList arraylist = new ArrayList();
        try
        {
            Collection<List<?>> collection  = x509certificate.getSubjectAlternativeNames();
            if (collection == null){
                return Collections.emptyList();
            }
            for(Iterator iterator = collection.iterator(); iterator.hasNext();)
            {
                List entry = (List)iterator.next();
                if (entry == null || entry.size() < 2){
                    continue;
                }
                Integer integer = (Integer)entry.get(0);
                if (integer != null && integer.intValue() == i)
                {
                    String name = (String)entry.get(1);
                    if (name != null){
                        arraylist.add(name);
                    }
                }
            }
            return arraylist;
        }
        catch(CertificateParsingException ce) {
            return Collections.emptyList();
        }
    }

    public static boolean matchesHostname(X509Certificate x509certificate, String s)
    {
        // IP literals must equal an iPAddress entry exactly, ignoring case, with no wildcard
        // handling.
        if(Util.verifyAsIpAddress(s))
        {
            List list = getSubjectAltNamesOfType(x509certificate, 7);
            int i = list.size();
            for(int j = 0; j < i; j++)
                if(s.equalsIgnoreCase((String)list.get(j)))
                    return true;

        } else
        {
            String s1 = s.toLowerCase(Locale.US);
            Iterator iterator = getSubjectAltNamesOfType(x509certificate, 2).iterator();
            while(iterator.hasNext()) 
            {
                String s2 = (String)iterator.next();
                // A pair is skipped rather than matched when either name is empty, starts with a
                // dot or ends in two dots.
                if(s1 == null || s1.length() == 0 || s1.startsWith(".") || s1.endsWith("..") || s2 == null || s2.length() == 0 || s2.startsWith(".") || s2.endsWith(".."))
                    continue;
                // Both names are made absolute with a trailing dot, so "example.com" and
                // "example.com." compare equal.
                String host;
                if(s1.endsWith("."))
                    host = s1;
                else
                    host = s1.concat(".");
                if(!s2.endsWith("."))
                {
                    s2 = s2.concat(".");
                }
                s2 = s2.toLowerCase(Locale.US);
                if(s2.contains("*"))
                {
                    // Only a single leading "*." wildcard covering one label is accepted.
                    if(s2.startsWith("*.") && s2.indexOf(42, 1) == -1 && host.length() >= s2.length() && !"*.".equals(s2))
                    {
                        // Example: pattern "*.example.com." becomes ".example.com.". Host
                        // "a.example.com." leaves the prefix "a", which has no dot, and matches.
                        // "b.a.example.com." leaves "b.a" and does not.
                        s2 = s2.substring(1);
                        if(host.endsWith(s2))
                        {
                            int i = host.length() - s2.length();
                            if(i > 0)
                            {
                                if(host.lastIndexOf('.', i - 1) == -1)
                                    return true;
                            } else
                            {
                                return true;
                            }
                        }
                    }
                } else
                if(host.equals(s2))
                    return true;
            }
        }
        return false;

    }

    /**
     * Only the first peer certificate is checked; if the session has no verified peer, the
     * SSLException is caught and the name is rejected.
     */
    public final boolean verify(String s, SSLSession sslsession)
    {
        try
        {
            return matchesHostname((X509Certificate)sslsession.getPeerCertificates()[0], s);
        }
        catch(SSLException sslexception) { }
        return false;
    }
}
