package l3;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.yn;

/** Stand-in for the ad SDK's remote setting-manager interface; there is no remote side here. */
public class SettingManagerService {
    public void u3(h2_2 initCallback) throws RemoteException {
    }

    public void z2(yn adapterCreator) throws RemoteException {
    }

    public void X0(t2_2 configuration) throws RemoteException {
    }
}
