// The start: a short example that does the host's part. As Forge would, it sets the side and constructs
// the mod; as the torsarel API would, it loads each registered class by name and asks it for its
// resources and their text.
// Arguments: client|server, then any number of lang file names, e.g. "client lang/de_de.json".
package host;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.fml.loading.FMLEnvironment;
import org.torsarel.doomsday_translations.Doomsday_translations;
import org.torsarel.torsarel_api.torsarel_api_main;

public class ExampleHost {

    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        FMLEnvironment.dist = args.length > 0 && args[0].equals("server") ? Dist.DEDICATED_SERVER : Dist.CLIENT;
        new Doomsday_translations();
        System.out.println("registered with the API: " + torsarel_api_main.getRegisteredMods());

        for (Map.Entry<String, String> mod : torsarel_api_main.getRegisteredMods().entrySet()) {
            Class<?> modClass = Class.forName(mod.getValue());
            Method isResourceListened = modClass.getMethod("isResourceListened", String.class);
            Method handleResource = modClass.getMethod("handleResource", String.class);
            Method getJson = modClass.getMethod("getJson", String.class);

            for (String folder : (List<String>) modClass.getMethod("getResources").invoke(null)) {
                for (String file : (List<String>) handleResource.invoke(null, folder)) {
                    String path = file.substring(0, file.length() - ".json".length());
                    System.out.println(mod.getKey() + ": " + file + ((boolean) isResourceListened.invoke(null, path) ? " (listened)" : " (not listened)"));
                }
            }
            for (int i = 1; i < args.length; i++) {
                Object json = getJson.invoke(null, args[i]);
                System.out.println(mod.getKey() + ": " + args[i] + (json == null ? ": nothing served" : "\n" + json));
            }
        }
    }
}
