/*
 * Reads one YAML file with SnakeYAML into a single root object; call load before getRoot, which
 * otherwise returns null.
 */
package syveVio;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.yaml.snakeyaml.Yaml;

public class YMLSaveHelper {
	File file;
	Object root;

	public YMLSaveHelper(File f){
		file = f;
	}

	public void load() throws IOException {
		try(InputStream in = new FileInputStream(file)){
			root = new Yaml().load(in);
		}
	}

	public Object getRoot(){
		return root;
	}
}
